/*
 * Binds one artist list row: a LinearLayout root with a shaped artist image, name and song-count
 * texts, and a follow button. inflate creates the row and passes its root to bind, which finds the
 * four children by id and exposes them as final fields, or throws naming the first missing id.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.symelix.melomusic.R;

/**
 * Handles for one R.layout.item_artist row: round image, name, song count and follow button.
 */
public final class ItemArtistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final ShapeableImageView ivArtist;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvSongCount;

  /**
   * Private, so rows are only built by bind after all four lookups have succeeded.
   */
  private ItemArtistBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnFollow,
      @NonNull ShapeableImageView ivArtist, @NonNull TextView tvArtistName,
      @NonNull TextView tvSongCount) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivArtist = ivArtist;
    this.tvArtistName = tvArtistName;
    this.tvSongCount = tvSongCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is done below so the returned view is always
    // the layout root.
    View root = inflater.inflate(R.layout.item_artist, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookup order is btn_follow, iv_artist, tv_artist_name, tv_song_count. For example, a row
    // layout lacking both text views reports only tv_artist_name.
    missingId: {
      id = R.id.btn_follow;
      MaterialButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_artist;
      // Typed ShapeableImageView, so a plain ImageView under iv_artist fails here with
      // ClassCastException instead of a missing-id error.
      ShapeableImageView ivArtist = ViewBindings.findChildViewById(rootView, id);
      if (ivArtist == null) {
        break missingId;
      }

      id = R.id.tv_artist_name;
      TextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      id = R.id.tv_song_count;
      TextView tvSongCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSongCount == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemArtistBinding((LinearLayout) rootView, btnFollow, ivArtist, tvArtistName,
          tvSongCount);
    }
    // getResourceName resolves the failed id through the root's Resources, and the message is the
    // fixed prefix joined to that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
