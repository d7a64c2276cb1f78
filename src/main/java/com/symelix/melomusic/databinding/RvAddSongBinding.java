/*
 * Binds one rv_add_song row: a cover, two text views and an add icon. The inflate overloads create
 * the LinearLayout row and pass it to bind. bind looks up cover, desc, iv_add and name by id in
 * that order and returns a binding only when all four exist. The first absent child is reported in
 * the exception message.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symelix.melomusic.R;

/**
 * Handles for one R.layout.rv_add_song row: cover, name, artists and the add icon.
 */
public final class RvAddSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cover image, found first under R.id.cover.
   */
  @NonNull
  public final ImageView cover;

  /**
   * Secondary text under R.id.desc; it is the second lookup in bind.
   */
  @NonNull
  public final TextView desc;

  /**
   * Add icon as an ImageView; this binding registers no click handling on it.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView name;

  /**
   * Parameters follow the field order, which differs from nothing else here, since bind checks the
   * same order: cover, desc, ivAdd, name.
   */
  private RvAddSongBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover,
      @NonNull TextView desc, @NonNull ImageView ivAdd, @NonNull TextView name) {
    this.rootView = rootView;
    this.cover = cover;
    this.desc = desc;
    this.ivAdd = ivAdd;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAddSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAddSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation lets a non-null parent supply layout params while this method decides
    // about adding the view.
    View root = inflater.inflate(R.layout.rv_add_song, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAddSongBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new RvAddSongBinding((LinearLayout) rootView, cover, desc, ivAdd, name);
    }
    // If cover and desc are found but iv_add is not, id is R.id.iv_add and the name lookup never
    // runs, so only iv_add is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
