/*
 * Holds typed references to the views of the fragment_user_playlists layout under a
 * CoordinatorLayout root. inflate creates the tree and calls bind, which resolves an extended
 * floating button, an included block bound through ItemUserPlaylistBinding, a loading view, a
 * playlist list and a toolbar. Unlike the other list screens in this package, it has no empty or
 * error view and uses a plain RecyclerView. Construction succeeds only when all five children
 * exist; otherwise bind throws naming the first one it could not find.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.symelix.melomusic.R;

public final class FragmentUserPlaylistsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabCreate;

  /**
   * Held as a binding object rather than a bare View, so the views inside the included block are
   * reached through this field's own members.
   */
  @NonNull
  public final ItemUserPlaylistBinding layoutMeloPlaylists;

  @NonNull
  public final ViewLoadingBinding loadingView;

  /**
   * A plain RecyclerView, not the PaginationRecyclerView used by the search, section and video
   * list bindings.
   */
  @NonNull
  public final RecyclerView rvPlaylists;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentUserPlaylistsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton fabCreate,
      @NonNull ItemUserPlaylistBinding layoutMeloPlaylists,
      @NonNull ViewLoadingBinding loadingView, @NonNull RecyclerView rvPlaylists,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fabCreate = fabCreate;
    this.layoutMeloPlaylists = layoutMeloPlaylists;
    this.loadingView = loadingView;
    this.rvPlaylists = rvPlaylists;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so root stays the inflated view.
    // Attaching by hand follows, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_playlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPlaylistsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is fab_create, layout_melo_playlists, loading_view, rvPlaylists, toolbar, and
      // the first miss ends the search.
      id = R.id.fab_create;
      ExtendedFloatingActionButton fabCreate = ViewBindings.findChildViewById(rootView, id);
      if (fabCreate == null) {
        break missingId;
      }

      id = R.id.layout_melo_playlists;
      View layoutMeloPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeloPlaylists == null) {
        break missingId;
      }
      // The included block must itself satisfy ItemUserPlaylistBinding.bind before the remaining
      // lookups run.
      ItemUserPlaylistBinding binding_layoutMeloPlaylists = ItemUserPlaylistBinding.bind(layoutMeloPlaylists);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingView = ViewLoadingBinding.bind(loadingView);

      id = R.id.rvPlaylists;
      RecyclerView rvPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaylists == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentUserPlaylistsBinding((CoordinatorLayout) rootView, fabCreate,
          binding_layoutMeloPlaylists, binding_loadingView, rvPlaylists, toolbar);
    }
    // The id of the failed lookup becomes a full resource name such as
    // com.symelix.melomusic:id/rvPlaylists for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
