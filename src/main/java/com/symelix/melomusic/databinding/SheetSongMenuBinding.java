/*
 * Binds the song menu sheet's views to typed fields. inflate builds the view tree from
 * R.layout.sheet_song_menu, adds it to a parent if asked, and passes it to bind. bind looks up
 * each required child by id and wraps the children together with the LinearLayout root. bind can
 * also take a tree inflated elsewhere, and the instance holds nothing but these view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symelix.melomusic.R;

/**
 * Handles for R.layout.sheet_song_menu: the song header with its favorite icon, over the
 * menu list.
 */
public final class SheetSongMenuBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, so the root is never swapped after bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind, after all five children have been found.
   */
  private SheetSongMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFavorite,
      @NonNull ImageView cover, @NonNull RecyclerView rvItems, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.cover = cover;
    this.rvItems = rvItems;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes get no LayoutParams from a container, so
   * whoever adds the view later supplies them.
   */
  @NonNull
  public static SheetSongMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetSongMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is done below so the returned view is always
    // the layout root.
    View root = inflater.inflate(R.layout.sheet_song_menu, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception comes after the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SheetSongMenuBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and the first missing id is the one reported. For example, if
      // both cover and tv_name are absent, the message names cover.
      id = R.id.btn_favorite;
      // findChildViewById searches the views below rootView, not rootView itself.
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new SheetSongMenuBinding((LinearLayout) rootView, btnFavorite, cover, rvItems, tvDesc,
          tvName);
    }
    // getResourceName gives the package:type/name form of the id for the message. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: one missing child fails the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
