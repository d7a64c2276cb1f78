/*
 * Binds the fragment_change_password layout, a LinearLayout holding three EditText fields and a
 * MaterialButton, to typed fields. inflate hands the inflated root to bind. bind finds btn_change,
 * confirmPassword, oldPassword and password in that order and only then calls the private
 * constructor. The first id not found is reported in a NullPointerException.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.symelix.melomusic.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnChange;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final EditText password;

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnChange, @NonNull EditText confirmPassword,
      @NonNull EditText oldPassword, @NonNull EditText password) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.confirmPassword = confirmPassword;
    this.oldPassword = oldPassword;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters but never lets the inflater attach. Attaching happens on
    // the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root, provided it is a LinearLayout containing all four ids;
   * another root type fails with ClassCastException at the cast in the return.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Leaving this block early skips the constructor. For example, if only oldPassword is missing,
    // btn_change and confirmPassword are found first, then the break leaves id at
    // R.id.oldPassword, whose name ends the message.
    missingId: {
      id = R.id.btn_change;
      MaterialButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.oldPassword;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      return new FragmentChangePasswordBinding((LinearLayout) rootView, btnChange, confirmPassword,
          oldPassword, password);
    }
    // getResourceName gives the full package:type/entry string, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
