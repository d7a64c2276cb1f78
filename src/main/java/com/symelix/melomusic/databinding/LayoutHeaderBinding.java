/*
 * Binds the layout_header section row to its title, count and see-all text views. inflate creates
 * the LinearLayout row and always goes through bind. bind checks tv_count, tv_see_all and tv_title
 * in that order and creates the binding only when all three exist. A parent layout that includes
 * this header can bind it by passing the included root to bind.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symelix.melomusic.R;

/**
 * Handles for R.layout.layout_header, a section title row with a count and a see-all link.
 * Included by fragment_artist_detail_content as header_songs.
 */
public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Count text; the binding sets no content, so the caller fills it in.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * A TextView, not a button; any click handling is attached by the caller.
   */
  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance is produced by bind after its checks pass.
   */
  private LayoutHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvSeeAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no attach and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, which leaves exactly one optional attach below.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutHeaderBinding((LinearLayout) rootView, tvCount, tvSeeAll, tvTitle);
    }
    // Example: tv_count and tv_see_all present but tv_title absent leaves id at R.id.tv_title, so
    // the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
