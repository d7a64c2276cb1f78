/*
 * Binds the library download fragment layout to two LinearLayouts and two TextViews. It also
 * exposes the root itself twice: as rootView through getRoot() and as the public field root.
 * inflate feeds the inflated root to bind. bind checks the four looked-up children in order and
 * throws with the name of the first missing id.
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

import com.symelix.melomusic.R;

public final class FragmentLibraryDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAlbums;

  @NonNull
  public final LinearLayout llPlaylists;

  /**
   * The same object as rootView. bind takes it by casting the root instead of looking it up, so it
   * can never be the missing view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAlbumCount;

  @NonNull
  public final TextView tvPlaylistCount;

  private FragmentLibraryDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAlbums, @NonNull LinearLayout llPlaylists,
      @NonNull LinearLayout root, @NonNull TextView tvAlbumCount,
      @NonNull TextView tvPlaylistCount) {
    this.rootView = rootView;
    this.llAlbums = llAlbums;
    this.llPlaylists = llPlaylists;
    this.root = root;
    this.tvAlbumCount = tvAlbumCount;
    this.tvPlaylistCount = tvPlaylistCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated view. It becomes the root field only when bind casts it.
    View root = inflater.inflate(R.layout.fragment_library_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryDownloadBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id still in "id".
    int id;
    missingId: {
      id = R.id.ll_albums;
      LinearLayout llAlbums = ViewBindings.findChildViewById(rootView, id);
      if (llAlbums == null) {
        break missingId;
      }

      id = R.id.ll_playlists;
      LinearLayout llPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (llPlaylists == null) {
        break missingId;
      }

      // id is left unchanged here because no lookup happens, so a later failure still reports the
      // id whose lookup failed.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_album_count;
      TextView tvAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCount == null) {
        break missingId;
      }

      id = R.id.tv_playlist_count;
      TextView tvPlaylistCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistCount == null) {
        break missingId;
      }

      // rootView and root are the same cast object, so getRoot() and the root field return the
      // same view.
      return new FragmentLibraryDownloadBinding((LinearLayout) rootView, llAlbums, llPlaylists,
          root, tvAlbumCount, tvPlaylistCount);
    }
    // Only ll_albums, ll_playlists, tv_album_count and tv_playlist_count can lead to this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
