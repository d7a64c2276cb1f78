/*
 * Ties the views of the fragment_artist_detail layout to typed final fields, so callers reach them
 * without their own lookups. Both inflate overloads end in bind. bind looks up every required id
 * under the root in a fixed order and wraps the two included layouts in their own binding classes.
 * Only then does it call the private constructor. No other code path creates an instance, so a
 * returned binding always has all its views; otherwise bind throws and names the first id it could
 * not find.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.symelix.melomusic.R;

public final class FragmentArtistDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final CollapsingToolbarLayout colToolbar;

  /**
   * This is a nested binding rather than a View; its own fields reach the views inside the
   * included content layout.
   */
  @NonNull
  public final FragmentArtistDetailContentBinding content;

  @NonNull
  public final ImageView ivAlbumArt;

  @NonNull
  public final LinearLayout llVerified;

  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvFollowerCount;

  @NonNull
  public final TextView tvVerified;

  /**
   * The constructor is private, so bind is the only way to get an instance. It just stores the
   * references it receives and checks nothing itself.
   */
  private FragmentArtistDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnFollow, @NonNull MaterialButton btnShare,
      @NonNull CollapsingToolbarLayout colToolbar,
      @NonNull FragmentArtistDetailContentBinding content, @NonNull ImageView ivAlbumArt,
      @NonNull LinearLayout llVerified, @NonNull ViewLoadingBinding loadingView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvArtistName,
      @NonNull TextView tvFollowerCount, @NonNull TextView tvVerified) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnShare = btnShare;
    this.colToolbar = colToolbar;
    this.content = content;
    this.ivAlbumArt = ivAlbumArt;
    this.llVerified = llVerified;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.tvArtistName = tvArtistName;
    this.tvFollowerCount = tvFollowerCount;
    this.tvVerified = tvVerified;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to supply layout parameters, and
   * the root stays detached for the caller to add.
   */
  @NonNull
  public static FragmentArtistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot as false, so parent only supplies layout parameters and
   * the view is added by hand below. With attachToParent true, parent must not be null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_artist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that is already inflated and requires it to be a CoordinatorLayout holding every
   * id below. A root of another type fails with ClassCastException at the cast in the return.
   */
  @NonNull
  public static FragmentArtistDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block. That skips the return and lands on the
    // throw with id still set to the missing view. Because the order is fixed, a layout lacking
    // both btn_share and toolbar reports btn_share.
    missingId: {
      id = R.id.btn_follow;
      MaterialButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.col_toolbar;
      CollapsingToolbarLayout colToolbar = ViewBindings.findChildViewById(rootView, id);
      if (colToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The included layout is bound at once, so a failure inside
      // FragmentArtistDetailContentBinding.bind happens before iv_album_art and the later ids are
      // checked.
      FragmentArtistDetailContentBinding binding_content = FragmentArtistDetailContentBinding.bind(content);

      id = R.id.iv_album_art;
      ImageView ivAlbumArt = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumArt == null) {
        break missingId;
      }

      id = R.id.ll_verified;
      LinearLayout llVerified = ViewBindings.findChildViewById(rootView, id);
      if (llVerified == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingView = ViewLoadingBinding.bind(loadingView);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_artist_name;
      TextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      id = R.id.tv_follower_count;
      TextView tvFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerCount == null) {
        break missingId;
      }

      id = R.id.tv_verified;
      TextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      return new FragmentArtistDetailBinding((CoordinatorLayout) rootView, btnFollow, btnShare,
          colToolbar, binding_content, ivAlbumArt, llVerified, binding_loadingView, toolbar,
          tvArtistName, tvFollowerCount, tvVerified);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message shows
    // a readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
