/*
 * Binds the item_album layout, a LinearLayout holding an image and two text views. inflate builds
 * the tree and calls bind. bind finds the thumbnail and the album and artist name text views and
 * stores them in final fields. There are no nested bindings; a missing view makes bind throw with
 * that view's resource name.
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

public final class ItemAlbumBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so the item layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvArtistName;

  private ItemAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumbnail,
      @NonNull TextView tvAlbumName, @NonNull TextView tvArtistName) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.tvAlbumName = tvAlbumName;
    this.tvArtistName = tvArtistName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root's layout_* attributes are not applied until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the item root correct layout params while
    // returning the item root itself to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order thumbnail, tv_album_name, tv_artist_name; the first one absent ends
      // the lookup.
      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_artist_name;
      TextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      return new ItemAlbumBinding((LinearLayout) rootView, thumbnail, tvAlbumName, tvArtistName);
    }
    // For example, a layout lacking the artist line throws "Missing required view with ID:
    // com.symelix.melomusic:id/tv_artist_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
