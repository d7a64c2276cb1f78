/*
 * Binds the edit-profile layout, a LinearLayout holding a toolbar and a FrameLayout named
 * mainFragment, to typed fields. inflate creates the tree from R.layout.activity_edit_profile and
 * hands it to bind. bind looks up mainFragment, then toolbar, and throws a NullPointerException
 * naming whichever is missing first.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.symelix.melomusic.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mainFragment, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.mainFragment = mainFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent only supplying layout params; passing attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, only mainFragment is reported, since its lookup runs first and the
    // break skips the toolbar check.
    missingId: {
      id = R.id.mainFragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEditProfileBinding((LinearLayout) rootView, mainFragment, toolbar);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
