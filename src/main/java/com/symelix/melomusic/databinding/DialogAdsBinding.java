/*
 * Binds the ads dialog layout to typed view references, either by inflating R.layout.dialog_ads or
 * by wrapping a view that already holds it. Both inflate overloads end in bind, which requires
 * btn_view, close and iv_ads beneath the root. It throws a NullPointerException naming the first
 * of them that is not found.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.symelix.melomusic.R;

/**
 * Handles for R.layout.dialog_ads, the custom view of the ads popup: the image, a close icon
 * and the View button.
 */
public final class DialogAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivAds;

  /**
   * Private, so only bind creates instances, and then only once all three children have been
   * found.
   */
  private DialogAdsBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnView,
      @NonNull ImageView close, @NonNull ImageView ivAds) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.close = close;
    this.ivAds = ivAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lends layout parameters here; the explicit addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Checked as btn_view, then close, then iv_ads; if close and iv_ads are both absent, only
    // close is named.
    missingId: {
      id = R.id.btn_view;
      MaterialButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_ads;
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new DialogAdsBinding((FrameLayout) rootView, btnView, close, ivAds);
    }
    // getResourceName gives the qualified name in package:type/entry form, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
