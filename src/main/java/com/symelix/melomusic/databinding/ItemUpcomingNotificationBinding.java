/*
 * Turns one inflated upcoming-notification card into typed references to its button, chip, image
 * and three text views. The inflate overloads build the tree and defer to bind, which looks up the
 * six children by id in a fixed order. The first absent one ends the lookup with a
 * NullPointerException naming it; otherwise all six go to the private constructor.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.symelix.melomusic.R;

/**
 * Handles for one R.layout.item_upcoming_notification card: image, title, description, date,
 * the Interested button and the share chip.
 */
public final class ItemUpcomingNotificationBinding implements ViewBinding {
  /**
   * Same instance getRoot returns; a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnInterested;

  @NonNull
  public final Chip chipShare;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only caller and passes views it has already checked for null.
   */
  private ItemUpcomingNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnInterested, @NonNull Chip chipShare, @NonNull ImageView imageView,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnInterested = btnInterested;
    this.chipShare = chipShare;
    this.imageView = imageView;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns LinearLayout rather than View, so callers can use LinearLayout methods without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's LayoutParams from the XML are not built and the row
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is done below so the returned view is always
    // the layout root.
    View root = inflater.inflate(R.layout.item_upcoming_notification, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so if a child is missing, parent keeps the new root while the call
    // throws.
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingNotificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order fixes the reported id: with chip_share and tv_title both missing, the message
      // names chip_share, since it is checked before tv_title.
      id = R.id.btn_interested;
      MaterialButton btnInterested = ViewBindings.findChildViewById(rootView, id);
      if (btnInterested == null) {
        break missingId;
      }

      id = R.id.chip_share;
      Chip chipShare = ViewBindings.findChildViewById(rootView, id);
      if (chipShare == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemUpcomingNotificationBinding((LinearLayout) rootView, btnInterested, chipShare,
          imageView, tvDate, tvDesc, tvTitle);
    }
    // Reached only by break; id then holds the missing view's id, so R.id.image_view gives a name
    // ending in :id/image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
