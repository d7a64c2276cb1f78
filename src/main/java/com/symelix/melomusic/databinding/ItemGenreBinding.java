/*
 * Binds the item_genre layout to typed fields. Both inflate overloads build the view tree and end
 * in bind, which looks up each required child by id and wraps them with the root card. As a
 * result, a binding always holds non-null views, or construction throws instead of returning a
 * partial object.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.symelix.melomusic.R;

/**
 * Handles for one R.layout.item_genre card: the genre image with its name over it.
 */
public final class ItemGenreBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as MaterialCardView rather
   * than as a plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView tvName;

  private ItemGenreBinding(@NonNull MaterialCardView rootView, @NonNull ImageView thumbnail,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_width and layout_height are not applied until a parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can create matching layout params without
    // adding the view; the attach step below is left to attachToParent.
    View root = inflater.inflate(R.layout.item_genre, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenreBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a MaterialCardView.
      return new ItemGenreBinding((MaterialCardView) rootView, thumbnail, tvName);
    }
    // id holds the first failed lookup in check order (thumbnail, then tv_name). If both are
    // absent, only thumbnail is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
