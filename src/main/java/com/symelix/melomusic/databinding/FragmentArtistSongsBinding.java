/*
 * Binds the fragment_artist_songs layout: a CoordinatorLayout root with a toolbar, a
 * PaginationRecyclerView and an included loading view. Both inflate overloads finish in bind. bind
 * looks up the three ids in order and builds the object only when all are present, so every public
 * field of a returned binding is non-null.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.symelix.melomusic.R;
import com.symelix.melomusic.widgets.PaginationRecyclerView;

public final class FragmentArtistSongsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final PaginationRecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentArtistSongsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewLoadingBinding loadingView, @NonNull PaginationRecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only; attaching is done by addView below, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentArtistSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_artist_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistSongsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run as loading_view, recyclerView, toolbar. The first absent one is the id named
    // when the block is left early.
    missingId: {
      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The included view is wrapped before recyclerView is looked up, so an error raised by
      // ViewLoadingBinding.bind comes first.
      ViewLoadingBinding binding_loadingView = ViewLoadingBinding.bind(loadingView);

      id = R.id.recyclerView;
      PaginationRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type ends in
      // ClassCastException even when all ids were found.
      return new FragmentArtistSongsBinding((CoordinatorLayout) rootView, binding_loadingView,
          recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
