/*
 * Binds the auth landing layout, rooted in a CoordinatorLayout, to its three MaterialButtons and
 * its terms TextView. inflate builds the tree from R.layout.activity_auth_landing and forwards it
 * to bind. bind fetches each view by id in declared order and throws on the first one that is
 * absent, so only a fully resolved set reaches the private constructor.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.symelix.melomusic.R;

public final class ActivityAuthLandingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnLoginMpt;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final TextView tvTermAndCondition;

  private ActivityAuthLandingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull MaterialButton btnLoginMpt,
      @NonNull MaterialButton btnRegister, @NonNull TextView tvTermAndCondition) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginMpt = btnLoginMpt;
    this.btnRegister = btnRegister;
    this.tvTermAndCondition = tvTermAndCondition;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here gives the root the parent's layout params without attaching it. The
    // parent is used only when attachToParent is true, so a null parent with true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_auth_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthLandingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the code after the block knows which view was
    // missing. For example, if btn_register is absent, id holds R.id.btn_register when the break
    // happens.
    missingId: {
      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_mpt;
      MaterialButton btnLoginMpt = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginMpt == null) {
        break missingId;
      }

      id = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.tv_term_and_condition;
      TextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; a view with a different root
      // type passed to bind fails here with a ClassCastException.
      return new ActivityAuthLandingBinding((CoordinatorLayout) rootView, btnLogin, btnLoginMpt,
          btnRegister, tvTermAndCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. com.symelix.melomusic:id/btn_login.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
