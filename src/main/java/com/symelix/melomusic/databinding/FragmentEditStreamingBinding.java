/*
 * Exposes the streaming-settings form's spinner and button as typed fields. The inflate overloads
 * load R.layout.fragment_edit_streaming and pass the root to bind. bind checks for spinnerCustom
 * and then updateUser, returning a binding only if both exist and otherwise throwing a
 * NullPointerException that names the missing id.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.symelix.melomusic.R;

/**
 * Handles for R.layout.fragment_edit_streaming: the quality spinner and the update button.
 */
public final class FragmentEditStreamingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerCustom;

  @NonNull
  public final MaterialButton updateUser;

  /**
   * Private; bind calls it once both views are found, so neither field is ever null.
   */
  private FragmentEditStreamingBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spinnerCustom, @NonNull MaterialButton updateUser) {
    this.rootView = rootView;
    this.spinnerCustom = spinnerCustom;
    this.updateUser = updateUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it afterwards when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_edit_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditStreamingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // spinnerCustom is checked first, so it is the one named when both views are absent.
    missingId: {
      id = R.id.spinnerCustom;
      Spinner spinnerCustom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCustom == null) {
        break missingId;
      }

      id = R.id.updateUser;
      MaterialButton updateUser = ViewBindings.findChildViewById(rootView, id);
      if (updateUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new FragmentEditStreamingBinding((LinearLayout) rootView, spinnerCustom, updateUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
