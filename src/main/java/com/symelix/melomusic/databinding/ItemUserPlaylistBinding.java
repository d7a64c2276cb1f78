/*
 * Binds an item_user_playlist row. Its inflate overloads create the LinearLayout row and pass it
 * to bind. bind resolves the playlist image, creator text and name text by id, in that order, and
 * stores them as final fields together with the root. A row lacking any of the three is rejected
 * with an exception instead of being bound in part.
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
 * Handles for one R.layout.item_user_playlist row: image, playlist name and creator. Also
 * included by fragment_user_playlists as layout_melo_playlists.
 */
public final class ItemUserPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Playlist image view, looked up first in bind.
   */
  @NonNull
  public final ImageView ivPlaylist;

  /**
   * Creator text under R.id.tv_created_by; that id is also used in the playlist grid cell, but
   * each binding searches only its own root.
   */
  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvPlaylistName;

  /**
   * Takes children that bind has already found to be non-null.
   */
  private ItemUserPlaylistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlaylist,
      @NonNull TextView tvCreatedBy, @NonNull TextView tvPlaylistName) {
    this.rootView = rootView;
    this.ivPlaylist = ivPlaylist;
    this.tvCreatedBy = tvCreatedBy;
    this.tvPlaylistName = tvPlaylistName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attach and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the only attach is the explicit one below.
    View root = inflater.inflate(R.layout.item_user_playlist, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPlaylistBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_playlist;
      ImageView ivPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylist == null) {
        break missingId;
      }

      id = R.id.tv_created_by;
      TextView tvCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedBy == null) {
        break missingId;
      }

      id = R.id.tv_playlist_name;
      TextView tvPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, as can happen
      // when an included layout's own root is passed in.
      return new ItemUserPlaylistBinding((LinearLayout) rootView, ivPlaylist, tvCreatedBy,
          tvPlaylistName);
    }
    // id names the first failed lookup: with iv_playlist absent the message names iv_playlist even
    // if the other two are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
