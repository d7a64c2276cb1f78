/*
 * Gives typed access to the views of the redeem screen, whose layout root is a ConstraintLayout,
 * so callers skip id lookups. Both inflate overloads create the view tree and pass it to bind,
 * which checks eight required children by id and only then calls the private constructor; if one
 * is absent it throws instead. The fields are final and set once, so each binding stays tied to
 * the single tree it was built from.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.symelix.melomusic.R;

public final class FragmentRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRedeem;

  @NonNull
  public final MaterialButton btnScan;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRedeem, @NonNull MaterialButton btnScan,
      @NonNull TextInputEditText etCode, @NonNull FrameLayout frameLayout,
      @NonNull LottieAnimationView loadingView, @NonNull TextView textView7,
      @NonNull TextInputLayout tilCode, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.btnScan = btnScan;
    this.etCode = etCode;
    this.frameLayout = frameLayout;
    this.loadingView = loadingView;
    this.textView7 = textView7;
    this.tilCode = tilCode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the root itself rather than the
    // parent, and bind gets the right view. The parent is still passed so the root's layout params
    // suit that container. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found in this
    // order; for example, with btn_redeem found but btn_scan absent, the block exits holding
    // R.id.btn_scan and the six later lookups never run.
    missingId: {
      id = R.id.btn_redeem;
      MaterialButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      MaterialButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.et_code;
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.til_code;
      TextInputLayout tilCode = ViewBindings.findChildViewById(rootView, id);
      if (tilCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentRedeemBinding((ConstraintLayout) rootView, btnRedeem, btnScan, etCode,
          frameLayout, loadingView, textView7, tilCode, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
