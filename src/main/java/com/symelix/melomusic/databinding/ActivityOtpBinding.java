/*
 * Binds the activity_otp tree: four separate code inputs, a progress bar, a phone-number text, a
 * toolbar, and error, resend and timer texts, all under a LinearLayout root. Callers get an
 * instance either from inflate(), which inflates detached, optionally adds the root to a parent
 * and then calls bind(), or from bind() on an existing tree. bind() requires all ten ids and
 * throws a NullPointerException naming the first absent one, so every field of a returned binding
 * is set.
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
import com.google.android.material.textfield.TextInputEditText;
import com.symelix.melomusic.R;

/**
 * Holds the views of activity_otp; every field is non-null because bind() throws when any of them
 * is missing.
 */
public final class ActivityOtpBinding implements ViewBinding {
  /**
   * Returned by getRoot(); typed LinearLayout because bind() casts the given view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * etOtp1 to etOtp4 are four independent views, each checked on its own in bind(); removing any
   * one of them from the layout makes bind() throw.
   */
  @NonNull
  public final TextInputEditText etOtp1;

  @NonNull
  public final TextInputEditText etOtp2;

  @NonNull
  public final TextInputEditText etOtp3;

  @NonNull
  public final TextInputEditText etOtp4;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvTimer;

  /**
   * Only bind() calls this, after all ten views were found non-null.
   */
  private ActivityOtpBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etOtp1, @NonNull TextInputEditText etOtp2, @NonNull TextInputEditText etOtp3, @NonNull TextInputEditText etOtp4, @NonNull ProgressBar loadingView, @NonNull TextView phoneNumber, @NonNull MaterialToolbar toolbar, @NonNull TextView tvError, @NonNull TextView tvResendOtp, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.loadingView = loadingView;
    this.phoneNumber = phoneNumber;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvResendOtp = tvResendOtp;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without container LayoutParams and is not
    // added anywhere; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes resolve against it; attaching is
    // deferred to the next step.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow id name order, from et_otp_1 through tv_timer, so a layout missing both
    // et_otp_3 and tv_timer is reported as missing et_otp_3.
    missingId: {
      id = R.id.et_otp_1;
      TextInputEditText etOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp1 == null) {
        break missingId;
      }

      id = R.id.et_otp_2;
      TextInputEditText etOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp2 == null) {
        break missingId;
      }

      id = R.id.et_otp_3;
      TextInputEditText etOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp3 == null) {
        break missingId;
      }

      id = R.id.et_otp_4;
      TextInputEditText etOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp4 == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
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

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new ActivityOtpBinding((LinearLayout) rootView, etOtp1, etOtp2, etOtp3, etOtp4, loadingView, phoneNumber, toolbar, tvError, tvResendOtp, tvTimer);
    }
    // getResourceName maps the last assigned id to its package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

