/*
 * Binds the playlist-detail screen: a CoordinatorLayout root holding the header images and texts,
 * the play, add-song, favorite and download controls, the song list, and a loading include wrapped
 * in its own binding. inflate builds the tree and passes the root to bind, which looks up all
 * sixteen children by id in a fixed order and stops at the first one that is missing. Only when
 * every lookup succeeds is the private constructor called, so each public field is a non-null
 * reference into the same tree.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.symelix.melomusic.R;

/**
 * Handles for R.layout.fragment_playlist_detail: the collapsing playlist header with its
 * actions, the song list and a loading include.
 */
public final class FragmentPlaylistDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView blurImg;

  @NonNull
  public final MaterialButton btnAddSong;

  /**
   * Typed ImageView, so the btn_play view in the layout must be an ImageView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ConstraintLayout containerPlaylistInfo;

  @NonNull
  public final FrameLayout frDownload;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFavorite;

  /**
   * Nested binding for the loading include, created by ViewLoadingBinding.bind on the view found
   * under loading_view.
   */
  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final RecyclerView rvSongs;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPlaylistName;

  @NonNull
  public final TextView tvStatusSeparator;

  /**
   * Parameters match the field order and bind passes them by position, so reordering either list
   * silently swaps same-typed views such as the ImageViews or TextViews without any compile error.
   */
  private FragmentPlaylistDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView blurImg, @NonNull MaterialButton btnAddSong, @NonNull ImageView btnPlay,
      @NonNull ConstraintLayout containerPlaylistInfo, @NonNull FrameLayout frDownload,
      @NonNull ImageView ivDownload, @NonNull ImageView ivFavorite,
      @NonNull ViewLoadingBinding loadingView, @NonNull ProgressBar pbDownload,
      @NonNull RecyclerView rvSongs, @NonNull ImageView thumbnail, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvCreatedBy, @NonNull TextView tvLikeCount,
      @NonNull TextView tvPlaylistName, @NonNull TextView tvStatusSeparator) {
    this.rootView = rootView;
    this.blurImg = blurImg;
    this.btnAddSong = btnAddSong;
    this.btnPlay = btnPlay;
    this.containerPlaylistInfo = containerPlaylistInfo;
    this.frDownload = frDownload;
    this.ivDownload = ivDownload;
    this.ivFavorite = ivFavorite;
    this.loadingView = loadingView;
    this.pbDownload = pbDownload;
    this.rvSongs = rvSongs;
    this.thumbnail = thumbnail;
    this.toolbar = toolbar;
    this.tvCreatedBy = tvCreatedBy;
    this.tvLikeCount = tvLikeCount;
    this.tvPlaylistName = tvPlaylistName;
    this.tvStatusSeparator = tvStatusSeparator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is done below so the returned view is always
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_playlist_detail, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // With sixteen lookups, id always names the one that failed. For example, if blurImg through
    // ivFavorite are found but loading_view is absent, the break leaves id equal to
    // R.id.loading_view and ViewLoadingBinding.bind is never reached.
    missingId: {
      id = R.id.blurImg;
      // The generic lookup casts to the declared type, so a view with this id but an incompatible
      // class throws ClassCastException here instead of reaching the missing-id path.
      ImageView blurImg = ViewBindings.findChildViewById(rootView, id);
      if (blurImg == null) {
        break missingId;
      }

      id = R.id.btn_add_song;
      MaterialButton btnAddSong = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSong == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.container_playlist_info;
      ConstraintLayout containerPlaylistInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerPlaylistInfo == null) {
        break missingId;
      }

      id = R.id.fr_download;
      FrameLayout frDownload = ViewBindings.findChildViewById(rootView, id);
      if (frDownload == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so any exception it raises stops bind before
      // pb_download and the later ids are checked.
      ViewLoadingBinding binding_loadingView = ViewLoadingBinding.bind(loadingView);

      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.rv_songs;
      RecyclerView rvSongs = ViewBindings.findChildViewById(rootView, id);
      if (rvSongs == null) {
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

      id = R.id.tv_created_by;
      TextView tvCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedBy == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_playlist_name;
      TextView tvPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      id = R.id.tv_status_separator;
      TextView tvStatusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSeparator == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout.
      return new FragmentPlaylistDetailBinding((CoordinatorLayout) rootView, blurImg, btnAddSong,
          btnPlay, containerPlaylistInfo, frDownload, ivDownload, ivFavorite, binding_loadingView,
          pbDownload, rvSongs, thumbnail, toolbar, tvCreatedBy, tvLikeCount, tvPlaylistName,
          tvStatusSeparator);
    }
    // Converts the stored id to its resource name so the failure names the layout entry instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; bind never returns null or a partially filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
