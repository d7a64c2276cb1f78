/*
 * Exposes the edit-profile form's views as typed fields. Inflating R.layout.fragment_edit_profile
 * or wrapping an existing root both go through bind. bind requires btn_save, name and phoneNumber
 * beneath the root and builds the binding only when all three are present. Otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.symelix.melomusic.R;

/**
 * Handles for R.layout.fragment_edit_profile: the name and phone number fields and the save
 * button.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText phoneNumber;

  /**
   * Private, so every instance comes from bind with all three views found.
   */
  private FragmentEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText name,
      @NonNull TextInputEditText phoneNumber) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.name = name;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when it is given, but attaching is left to the addView
    // call below, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The order is btn_save, name, phoneNumber; if name and phoneNumber are both missing, the
    // message names name.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new FragmentEditProfileBinding((LinearLayout) rootView, btnSave, name, phoneNumber);
    }
    // The resource name is in package:type/entry form, for example with entry name for the name
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
