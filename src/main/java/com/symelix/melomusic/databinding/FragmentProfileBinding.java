/*
 * Gives callers typed fields for the views of the profile screen layout, so no caller has to look
 * each view up by id. Both inflate overloads build the tree from R.layout.fragment_profile and
 * pass its root to bind. bind finds every required child by id in a fixed order and then calls the
 * private constructor with all of them. If any id is absent, bind throws a NullPointerException
 * naming the first one, so an instance is never built with only some of its views. The included
 * loading layout is wrapped in its own ViewLoadingBinding rather than kept as a plain View.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.symelix.melomusic.R;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so an
 * instance never changes after it is built.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it received to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout colToolbar;

  /**
   * Not looked up by id: bind stores the root view itself here, so coordinator and getRoot()
   * return the same object.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llFollowUp;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMyCoins;

  @NonNull
  public final LinearLayout llNotificationSettings;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final LinearLayout llPremiumExpiration;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llPurchaseHistory;

  @NonNull
  public final LinearLayout llRedeem;

  @NonNull
  public final LinearLayout llStreamingQuality;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llTac;

  @NonNull
  public final LinearLayout llUnsubscribeMpt;

  @NonNull
  public final LinearLayout llVersion;

  /**
   * Holds the nested binding for the included loading layout, not a View, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvPremiumStatus;

  @NonNull
  public final TextView tvStreamingQuality;

  @NonNull
  public final TextView tvUpdateAvailable;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView uuidTxt;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Many parameters share the type LinearLayout, so a swap between them would still compile;
   * the order here must match the argument order in bind's constructor call.
   */
  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout colToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull ShapeableImageView ivProfile, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llDeleteAccount, @NonNull LinearLayout llFollowUp,
      @NonNull LinearLayout llLogout, @NonNull LinearLayout llMyCoins,
      @NonNull LinearLayout llNotificationSettings, @NonNull LinearLayout llPremium,
      @NonNull LinearLayout llPremiumExpiration, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llPurchaseHistory, @NonNull LinearLayout llRedeem,
      @NonNull LinearLayout llStreamingQuality, @NonNull LinearLayout llSupport,
      @NonNull LinearLayout llTac, @NonNull LinearLayout llUnsubscribeMpt,
      @NonNull LinearLayout llVersion, @NonNull ViewLoadingBinding loadingView,
      @NonNull TextView name, @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvCoins, @NonNull TextView tvDaysLeft, @NonNull TextView tvPremiumStatus,
      @NonNull TextView tvStreamingQuality, @NonNull TextView tvUpdateAvailable,
      @NonNull TextView tvVersion, @NonNull TextView uuidTxt) {
    this.rootView = rootView;
    this.colToolbar = colToolbar;
    this.coordinator = coordinator;
    this.ivProfile = ivProfile;
    this.llAbout = llAbout;
    this.llDeleteAccount = llDeleteAccount;
    this.llFollowUp = llFollowUp;
    this.llLogout = llLogout;
    this.llMyCoins = llMyCoins;
    this.llNotificationSettings = llNotificationSettings;
    this.llPremium = llPremium;
    this.llPremiumExpiration = llPremiumExpiration;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llPurchaseHistory = llPurchaseHistory;
    this.llRedeem = llRedeem;
    this.llStreamingQuality = llStreamingQuality;
    this.llSupport = llSupport;
    this.llTac = llTac;
    this.llUnsubscribeMpt = llUnsubscribeMpt;
    this.llVersion = llVersion;
    this.loadingView = loadingView;
    this.name = name;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCoins = tvCoins;
    this.tvDaysLeft = tvDaysLeft;
    this.tvPremiumStatus = tvPremiumStatus;
    this.tvStreamingQuality = tvStreamingQuality;
    this.tvUpdateAvailable = tvUpdateAvailable;
    this.tvVersion = tvVersion;
    this.uuidTxt = uuidTxt;
  }

  /**
   * Returns the same object that bind received, which is the root of the inflated layout and not
   * any parent it was added to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container from which to build layout params for
   * the root, and the root stays detached.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only supplies layout params during inflation; attaching is done
   * separately with addView. Passing attachToParent true with a null parent reaches parent.addView
   * and throws NullPointerException.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, which bind
    // needs because it casts that view to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Adds the root before the lookups run, but bind returns the same result whether or not the
      // root was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be the root of this layout or of an equivalent tree, because it is cast to
   * CoordinatorLayout. A root of any other type throws ClassCastException at the coordinator step,
   * once col_toolbar has been found. Lookups run in field order, and every view found before a
   * failing lookup is discarded.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Each step writes id before it searches, so when the search returns null, the break leaves
      // id on the view that was not found. Swapping these two lines would make the message name
      // the previous view.
      id = R.id.col_toolbar;
      // ViewBindings.findChildViewById searches beneath rootView for the id and returns null when
      // nothing matches. The result is assigned straight to the declared type, so a view of
      // another class under this id throws ClassCastException instead of returning null.
      CollapsingToolbarLayout colToolbar = ViewBindings.findChildViewById(rootView, id);
      if (colToolbar == null) {
        break missingId;
      }

      // Reuses the root rather than searching, so this step cannot report a missing view.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.iv_profile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_delete_account;
      LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.ll_follow_up;
      LinearLayout llFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (llFollowUp == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_my_coins;
      LinearLayout llMyCoins = ViewBindings.findChildViewById(rootView, id);
      if (llMyCoins == null) {
        break missingId;
      }

      id = R.id.ll_notification_settings;
      LinearLayout llNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationSettings == null) {
        break missingId;
      }

      id = R.id.ll_premium;
      LinearLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.ll_premium_expiration;
      LinearLayout llPremiumExpiration = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumExpiration == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_purchase_history;
      LinearLayout llPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseHistory == null) {
        break missingId;
      }

      id = R.id.ll_redeem;
      LinearLayout llRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llRedeem == null) {
        break missingId;
      }

      id = R.id.ll_streaming_quality;
      LinearLayout llStreamingQuality = ViewBindings.findChildViewById(rootView, id);
      if (llStreamingQuality == null) {
        break missingId;
      }

      id = R.id.ll_support;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.ll_tac;
      LinearLayout llTac = ViewBindings.findChildViewById(rootView, id);
      if (llTac == null) {
        break missingId;
      }

      id = R.id.ll_unsubscribe_mpt;
      LinearLayout llUnsubscribeMpt = ViewBindings.findChildViewById(rootView, id);
      if (llUnsubscribeMpt == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // Found as a plain View because it is the root of an included layout; the next step wraps
      // it.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Binds the loading layout's own children, starting from the view just found, before the
      // remaining lookups continue.
      ViewLoadingBinding binding_loadingView = ViewLoadingBinding.bind(loadingView);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_days_left;
      TextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tv_premium_status;
      TextView tvPremiumStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumStatus == null) {
        break missingId;
      }

      id = R.id.tv_streaming_quality;
      TextView tvStreamingQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamingQuality == null) {
        break missingId;
      }

      id = R.id.tv_update_available;
      TextView tvUpdateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAvailable == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // This is the last required view; reaching the return means every lookup succeeded.
      id = R.id.uuidTxt;
      TextView uuidTxt = ViewBindings.findChildViewById(rootView, id);
      if (uuidTxt == null) {
        break missingId;
      }

      // Casts rootView again for the private root field, so this field and coordinator hold the
      // same reference.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, colToolbar, coordinator,
          ivProfile, llAbout, llDeleteAccount, llFollowUp, llLogout, llMyCoins,
          llNotificationSettings, llPremium, llPremiumExpiration, llPrivacyPolicy,
          llPurchaseHistory, llRedeem, llStreamingQuality, llSupport, llTac, llUnsubscribeMpt,
          llVersion, binding_loadingView, name, scrollView, toolbar, tvCoins, tvDaysLeft,
          tvPremiumStatus, tvStreamingQuality, tvUpdateAvailable, tvVersion, uuidTxt);
    }
    // id still holds the last id assigned, which is the one that failed. getResourceName turns it
    // into a readable name in package:type/entry form, for example com.symelix.melomusic:id/ll_tac.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException even though nothing was dereferenced; the missing id is
    // carried only in the message, which String.concat builds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
