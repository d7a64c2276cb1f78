/*
 * Wraps the inflated activity_login tree in an object whose final fields point at its buttons,
 * email and password inputs, progress bar, toolbar and text views, so callers reach them without
 * repeated lookups. Control runs from the one-argument inflate() to the three-argument inflate()
 * and then to bind(). bind() can also be called directly on a tree inflated elsewhere. bind()
 * looks up ten children by id and builds the binding only when every one is found; otherwise it
 * throws, naming the first absent id. Apart from these references the binding holds no state, and
 * nothing changes after construction.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.symelix.melomusic.R;

/**
 * Handles for R.layout.activity_login. loadingView is a plain ProgressBar drawn over the login
 * button, not the view_loading include.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated layout root, handed out by getRoot(); every public view below was found beneath
   * it by bind().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnLoginFacebook;

  @NonNull
  public final MaterialButton btnLoginGoogle;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvTermAndCondition;

  /**
   * Private, so instances come only from bind(), which passes each view only after checking it is
   * non-null; the constructor itself checks nothing.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnLoginFacebook, @NonNull MaterialButton btnLoginGoogle,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull ProgressBar loadingView, @NonNull MaterialToolbar toolbar, @NonNull TextView tvError,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvTermAndCondition) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnLoginGoogle = btnLoginGoogle;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvTermAndCondition = tvTermAndCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no LayoutParams from a container, and because attachToParent
   * is false the null parent is never dereferenced, so this overload cannot reach addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is done below so the returned view is always
    // the layout root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs on the freshly inflated tree and throws if any expected id is absent; when
    // attachToParent was true, the root has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The lookups run in alphabetical order of id name, so if both et_email and tv_error were
    // absent, the break at et_email is taken first and et_email is the name reported.
    missingId: {
      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_facebook;
      MaterialButton btnLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginFacebook == null) {
        break missingId;
      }

      id = R.id.btn_login_google;
      MaterialButton btnLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginGoogle == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_term_and_condition;
      TextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, btnLoginFacebook,
          btnLoginGoogle, etEmail, etPassword, loadingView, toolbar, tvError, tvForgotPassword,
          tvTermAndCondition);
    }
    // id still holds the value from the last lookup attempted, and getResourceName turns it into
    // its package:id/name form, for example ending in id/btn_login_google when only the Google
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an absent
    // view; the failure surfaces from inflate() or bind() itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
