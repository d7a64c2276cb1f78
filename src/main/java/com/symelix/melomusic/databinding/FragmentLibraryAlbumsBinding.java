/*
 * Binds the library albums fragment layout, whose root is a FrameLayout, to two LinearLayouts, two
 * TextViews and a nested binding for the included loading layout. inflate always inflates without
 * attaching, optionally adds the root to parent, and then calls bind. bind looks up the five
 * children in a fixed order. It either builds the immutable binding or throws, naming the first id
 * it could not find.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symelix.melomusic.R;

public final class FragmentLibraryAlbumsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llFavoriteAlbums;

  @NonNull
  public final LinearLayout llPurchasedAlbums;

  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final TextView tvFavoriteAlbumsCnt;

  @NonNull
  public final TextView tvPurchasedAlbumsCnt;

  private FragmentLibraryAlbumsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llFavoriteAlbums, @NonNull LinearLayout llPurchasedAlbums,
      @NonNull ViewLoadingBinding loadingView, @NonNull TextView tvFavoriteAlbumsCnt,
      @NonNull TextView tvPurchasedAlbumsCnt) {
    this.rootView = rootView;
    this.llFavoriteAlbums = llFavoriteAlbums;
    this.llPurchasedAlbums = llPurchasedAlbums;
    this.loadingView = loadingView;
    this.tvFavoriteAlbumsCnt = tvFavoriteAlbumsCnt;
    this.tvPurchasedAlbumsCnt = tvPurchasedAlbumsCnt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens through addView below, so bind
    // receives the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_library_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported. If both llFavoriteAlbums and
   * tvPurchasedAlbumsCnt are absent, the first check breaks with id = R.id.llFavoriteAlbums, so
   * only that name appears in the message.
   */
  @NonNull
  public static FragmentLibraryAlbumsBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id still in "id".
    int id;
    missingId: {
      // findChildViewById is generic, so this assignment casts to LinearLayout. A view with this
      // id but another type throws ClassCastException rather than the missing-view exception.
      id = R.id.llFavoriteAlbums;
      LinearLayout llFavoriteAlbums = ViewBindings.findChildViewById(rootView, id);
      if (llFavoriteAlbums == null) {
        break missingId;
      }

      id = R.id.llPurchasedAlbums;
      LinearLayout llPurchasedAlbums = ViewBindings.findChildViewById(rootView, id);
      if (llPurchasedAlbums == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Only the nested binding is stored. The View found at loading_view is used just to build
      // it.
      ViewLoadingBinding binding_loadingView = ViewLoadingBinding.bind(loadingView);

      id = R.id.tvFavoriteAlbumsCnt;
      TextView tvFavoriteAlbumsCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteAlbumsCnt == null) {
        break missingId;
      }

      id = R.id.tvPurchasedAlbumsCnt;
      TextView tvPurchasedAlbumsCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedAlbumsCnt == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must be given the layout's own FrameLayout root.
      return new FragmentLibraryAlbumsBinding((FrameLayout) rootView, llFavoriteAlbums,
          llPurchasedAlbums, binding_loadingView, tvFavoriteAlbumsCnt, tvPurchasedAlbumsCnt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
