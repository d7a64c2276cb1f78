/*
 * Wraps an inflated notification-detail view tree and hands out its six named children as final
 * fields. Callers either go through inflate, which builds the layout and passes its root to bind,
 * or call bind directly on an existing root. bind looks up each child by id in a fixed order and
 * either returns a fully populated instance or throws. No field can be reassigned after
 * construction, so one instance stays tied to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.symelix.melomusic.R;

/**
 * Handles for R.layout.fragment_notification_detail: a collapsing image header over the title,
 * the description and the action button.
 */
public final class FragmentNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnGo;

  @NonNull
  public final CollapsingToolbarLayout colToolbar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all seven references already looked up and
   * checked for null.
   */
  private FragmentNotificationDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnGo, @NonNull CollapsingToolbarLayout colToolbar,
      @NonNull ImageView ivImage, @NonNull MaterialToolbar toolbar, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.colToolbar = colToolbar;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no LayoutParams from a parent and is never
   * attached.
   */
  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is done below so the returned view is always
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_notification_detail, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Ids are tried in the order btn_go, col_toolbar, iv_image, toolbar, tv_desc, tv_title, and
    // only the first missing one is reported. For example, if iv_image is absent, id still holds
    // R.id.iv_image at the break and the message ends with a name like ...:id/iv_image.
    missingId: {
      id = R.id.btn_go;
      // findChildViewById is generic, so a view with this id but an incompatible type fails with
      // ClassCastException on this assignment instead of yielding null.
      MaterialButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.col_toolbar;
      CollapsingToolbarLayout colToolbar = ViewBindings.findChildViewById(rootView, id);
      if (colToolbar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout.
      return new FragmentNotificationDetailBinding((CoordinatorLayout) rootView, btnGo, colToolbar,
          ivImage, toolbar, tvDesc, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
