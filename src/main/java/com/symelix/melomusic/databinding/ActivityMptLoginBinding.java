/*
 * Binds the activity_mpt_login tree: a continue button, a phone input together with its
 * TextInputLayout, a progress bar and a toolbar, all under a LinearLayout root. inflate() creates
 * the tree detached, attaches it only on request and passes it to bind(). bind() looks up each id
 * in turn and either builds the binding or throws, naming the first id it could not find.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.symelix.melomusic.R;

/**
 * Holds the views of activity_mpt_login; every field is non-null because bind() throws when any
 * of them is missing.
 */
public final class ActivityMptLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityMptLoginBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnContinue, @NonNull TextInputEditText etPhone, @NonNull ProgressBar loadingView, @NonNull TextInputLayout tilPhone, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etPhone = etPhone;
    this.loadingView = loadingView;
    this.tilPhone = tilPhone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMptLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMptLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only contributes LayoutParams and the returned
    // view is the layout's own root, which bind() needs.
    View root = inflater.inflate(R.layout.activity_mpt_login, parent, false);
    // A true flag with a null parent fails at addView; the one-argument inflate() avoids this by
    // passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMptLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out of this block with id left at the failing lookup, so reaching the
    // return means all five views were found.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.til_phone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even after every
      // child lookup succeeded.
      return new ActivityMptLoginBinding((LinearLayout) rootView, btnContinue, etPhone, loadingView, tilPhone, toolbar);
    }
    // Converts the numeric id of the absent view into its package:id/name string; if only the
    // TextInputLayout is missing, the message names til_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

