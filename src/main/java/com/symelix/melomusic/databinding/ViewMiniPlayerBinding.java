/*
 * Typed handles for the mini player's views. inflate builds R.layout.view_mini_player and passes
 * the tree to bind, which needs six children by id before it builds the binding. Callers then
 * reach the views through the public fields and getRoot. currentArtistName and currentSongName are
 * camel case in the layout, unlike cover, iv_play, ll_song_info and tv_error, so their R.id names
 * keep that form.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symelix.melomusic.R;

/**
 * Handles for R.layout.view_mini_player, the content MiniPlayerView inflates into itself.
 */
public final class ViewMiniPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts the given root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView currentArtistName;

  @NonNull
  public final TextView currentSongName;

  @NonNull
  public final ImageView ivPlay;

  /**
   * A group inside the layout, not a single widget, so it is typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout llSongInfo;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so an instance exists only after bind has found all six children.
   */
  private ViewMiniPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover,
      @NonNull TextView currentArtistName, @NonNull TextView currentSongName,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llSongInfo, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.cover = cover;
    this.currentArtistName = currentArtistName;
    this.currentSongName = currentSongName;
    this.ivPlay = ivPlay;
    this.llSongInfo = llSongInfo;
    this.tvError = tvError;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiniPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is done below so the returned view is always
    // the layout root.
    View root = inflater.inflate(R.layout.view_mini_player, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws only after the view was already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewMiniPlayerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order and the first missing one is reported. For example, if
      // iv_play and tv_error are both absent, the message names iv_play.
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.currentArtistName;
      TextView currentArtistName = ViewBindings.findChildViewById(rootView, id);
      if (currentArtistName == null) {
        break missingId;
      }

      id = R.id.currentSongName;
      TextView currentSongName = ViewBindings.findChildViewById(rootView, id);
      if (currentSongName == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_song_info;
      // The lookup is generic, so a view of another class under ll_song_info fails here with
      // ClassCastException rather than returning null.
      LinearLayout llSongInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSongInfo == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ViewMiniPlayerBinding((LinearLayout) rootView, cover, currentArtistName,
          currentSongName, ivPlay, llSongInfo, tvError);
    }
    // getResourceName turns the int id into package:type/name for the message. An unknown id makes
    // it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
