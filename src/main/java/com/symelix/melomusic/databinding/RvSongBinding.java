/*
 * Binds one R.layout.rv_song row to twelve typed child handles, so list code can fill and toggle
 * its parts without looking up ids. Both inflate overloads end in bind, which resolves the twelve
 * ids in a fixed order. bind builds the object only when every id is present; otherwise it throws
 * a NullPointerException naming the first one missing. The fields hold the same view instances
 * found in the hierarchy, so changes made through them appear directly in the row.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symelix.melomusic.R;

/**
 * Handles for one R.layout.rv_song row: order, chart arrows, cover, names, lyric mark, download
 * state, favorite and menu.
 */
public final class RvSongBinding implements ViewBinding {
  /**
   * getRoot is the only accessor for this field. It must be a LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView desc;

  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDownloaded;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final TextView name;

  /**
   * Typed as ProgressBar, so callers set its progress through that API without a cast. If
   * pb_download is another widget class, bind fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvLyric;

  @NonNull
  public final TextView tvOrder;

  /**
   * Takes the views in the same order bind finds them. bind is the only caller, so every argument
   * has already been null-checked.
   */
  private RvSongBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFavorite,
      @NonNull ImageView btnMenu, @NonNull ImageView cover, @NonNull TextView desc,
      @NonNull FrameLayout flDownload, @NonNull ImageView ivDown, @NonNull ImageView ivDownloaded,
      @NonNull ImageView ivUp, @NonNull TextView name, @NonNull ProgressBar pbDownload,
      @NonNull TextView tvLyric, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnMenu = btnMenu;
    this.cover = cover;
    this.desc = desc;
    this.flDownload = flDownload;
    this.ivDown = ivDown;
    this.ivDownloaded = ivDownloaded;
    this.ivUp = ivUp;
    this.name = name;
    this.pbDownload = pbDownload;
    this.tvLyric = tvLyric;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant return, so callers get the LinearLayout type without a cast; it is the same view
    // that was passed to bind.
    return rootView;
  }

  /**
   * With no parent, the root's XML layout_ attributes produce no LayoutParams, and the view is
   * left unattached.
   */
  @NonNull
  public static RvSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is done below so the returned view is always
    // the layout root.
    View root = inflater.inflate(R.layout.rv_song, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSongBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, and the first absent one is the one reported. For example,
      // if both cover and tv_order were missing, the message would name cover.
      id = R.id.btn_favorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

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

      id = R.id.fl_download;
      FrameLayout flDownload = ViewBindings.findChildViewById(rootView, id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_downloaded;
      ImageView ivDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloaded == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Assigning the result to ProgressBar casts it, so a pb_download view of another class ends
      // in ClassCastException rather than in the missing-id path.
      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tvLyric;
      TextView tvLyric = ViewBindings.findChildViewById(rootView, id);
      if (tvLyric == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new RvSongBinding((LinearLayout) rootView, btnFavorite, btnMenu, cover, desc,
          flDownload, ivDown, ivDownloaded, ivUp, name, pbDownload, tvLyric, tvOrder);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    // getResourceName gives its package:type/entry form, for example ending in id/fl_download when
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never receive an object with some handles
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
