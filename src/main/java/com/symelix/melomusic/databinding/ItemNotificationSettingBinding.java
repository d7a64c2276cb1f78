/*
 * Wraps an item_notification_setting row. The inflate overloads create the LinearLayout row and
 * hand it to bind, which finds the switch and the label by id and returns them as final fields. A
 * layout that lacks either child is rejected with an exception rather than bound in part.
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

import com.google.android.material.materialswitch.MaterialSwitch;
import com.symelix.melomusic.R;

/**
 * Handles for one R.layout.item_notification_setting row: a label and its switch.
 */
public final class ItemNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the switch control only; its checked state and listeners are not set here, so callers do
   * that after binding.
   */
  @NonNull
  public final MaterialSwitch switchToggle;

  @NonNull
  public final TextView tvLabel;

  private ItemNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSwitch switchToggle, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.switchToggle = switchToggle;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent, so it can never attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater does not add the row itself, but a non-null parent is still used to
    // size the layout params.
    View root = inflater.inflate(R.layout.item_notification_setting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.switch_toggle;
      MaterialSwitch switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, for example when a
      // child view is passed by mistake.
      return new ItemNotificationSettingBinding((LinearLayout) rootView, switchToggle, tvLabel);
    }
    // If switch_toggle is found but tv_label is not, id still holds R.id.tv_label, so the message
    // names that entry in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
