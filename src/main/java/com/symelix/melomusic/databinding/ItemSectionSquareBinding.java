/*
 * Binds one item_section_square cell to its image and two text views. Each inflate overload
 * produces the ConstraintLayout root and feeds it to bind. bind finds iv_image, tv_desc and
 * tv_name by id in that order and builds the binding only after every lookup succeeds. Any absent
 * child ends in an exception naming that id.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symelix.melomusic.R;

/**
 * Handles for one R.layout.item_section_square cell: square image, name and description.
 */
public final class ItemSectionSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Square image view; the binding only exposes it, and image loading is left to the caller.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Description text under R.id.tv_desc; bind checks it before the name.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so an instance is only obtained through bind and its id checks.
   */
  private ItemSectionSquareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Makes a cell with no parent and no attach, for example for measuring or adding later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that this method controls the attach and a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_section_square, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionSquareBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemSectionSquareBinding((ConstraintLayout) rootView, ivImage, tvDesc, tvName);
    }
    // If iv_image and tv_desc are found but tv_name is not, id holds R.id.tv_name, so the message
    // shows that name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
