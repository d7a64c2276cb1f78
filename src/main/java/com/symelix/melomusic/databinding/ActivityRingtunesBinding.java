/*
 * Binds the activity_ringtunes tree under a CoordinatorLayout root: a collapsing toolbar layout
 * with its toolbar, two images, a list and two texts. inflate() creates the tree detached,
 * optionally adds it to a parent and calls bind(). bind() finds all seven children by id or
 * throws, naming the first one missing. Unlike the LinearLayout-rooted bindings, getRoot() here
 * returns a CoordinatorLayout.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.symelix.melomusic.R;

/**
 * Handles for R.layout.activity_ringtunes: a collapsing album header with the partner logo,
 * over the list of ringtunes.
 */
public final class ActivityRingtunesBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout because bind() casts the given view to that class; a differently
   * rooted layout fails at that cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * colToolbar and toolbar are separate required views with separate ids; bind() fails if either
   * is missing.
   */
  @NonNull
  public final CollapsingToolbarLayout colToolbar;

  @NonNull
  public final ImageView ivPartnerLogo;

  @NonNull
  public final RecyclerView rvRingtunes;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ActivityRingtunesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout colToolbar, @NonNull ImageView ivPartnerLogo,
      @NonNull RecyclerView rvRingtunes, @NonNull ImageView thumbnail,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.colToolbar = colToolbar;
    this.ivPartnerLogo = ivPartnerLogo;
    this.rvRingtunes = rvRingtunes;
    this.thumbnail = thumbnail;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  /**
   * The covariant return type lets callers use CoordinatorLayout methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingtunesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no container LayoutParams until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingtunesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is done below so the returned view is always
    // the layout root.
    View root = inflater.inflate(R.layout.activity_ringtunes, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingtunesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The seven lookups run in alphabetical id order, col_toolbar first and tv_name last, so with
    // both missing, col_toolbar is the id reported.
    missingId: {
      id = R.id.col_toolbar;
      CollapsingToolbarLayout colToolbar = ViewBindings.findChildViewById(rootView, id);
      if (colToolbar == null) {
        break missingId;
      }

      id = R.id.iv_partner_logo;
      ImageView ivPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerLogo == null) {
        break missingId;
      }

      // Only the RecyclerView reference is captured; no adapter or layout manager is set in this
      // class.
      id = R.id.rv_ringtunes;
      RecyclerView rvRingtunes = ViewBindings.findChildViewById(rootView, id);
      if (rvRingtunes == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout.
      return new ActivityRingtunesBinding((CoordinatorLayout) rootView, colToolbar, ivPartnerLogo,
          rvRingtunes, thumbnail, toolbar, tvDesc, tvName);
    }
    // Turns the id of the first absent child into its package:id/name string for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
