/*
 * Binds one item_video_playlist row. The inflate overloads build the LinearLayout row and pass it
 * to bind. bind finds iv_image, tv_name and tv_video_count in that order and returns a binding
 * holding all three with the root. The first child it cannot find aborts binding with an
 * exception.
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
 * Handles for one R.layout.item_video_playlist row: image, name and video count.
 */
public final class ItemVideoPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Playlist image; the binding only exposes the view and loads nothing into it.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  /**
   * Count text under R.id.tv_video_count, checked last in bind; any formatting of the number is up
   * to the caller.
   */
  @NonNull
  public final TextView tvVideoCount;

  /**
   * Fields are set once from views that bind has confirmed exist.
   */
  private ItemVideoPlaylistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvName, @NonNull TextView tvVideoCount) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached row: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means a row bound here is added to parent at most once, by the step
    // below.
    View root = inflater.inflate(R.layout.item_video_playlist, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; a null parent then causes NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPlaylistBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemVideoPlaylistBinding((LinearLayout) rootView, ivImage, tvName, tvVideoCount);
    }
    // With iv_image and tv_name found but tv_video_count absent, id ends as R.id.tv_video_count
    // and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
