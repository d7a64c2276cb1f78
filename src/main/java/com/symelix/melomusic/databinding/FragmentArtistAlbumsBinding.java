/*
 * Binds the artist albums layout, rooted in a CoordinatorLayout, to a toolbar, a paginated
 * recycler and nested bindings for the included empty, error and loading layouts. Both inflate
 * overloads go through bind, which looks up the ids in order and throws, naming the first one
 * missing, so a returned binding has every field set.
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

public final class FragmentArtistAlbumsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The three state views are held as nested bindings, each built over the root of its included
   * layout.
   */
  @NonNull
  public final ViewEmptyBinding emptyView;

  @NonNull
  public final ViewErrorBinding errorView;

  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final PaginationRecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentArtistAlbumsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewEmptyBinding emptyView, @NonNull ViewErrorBinding errorView,
      @NonNull ViewLoadingBinding loadingView, @NonNull PaginationRecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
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
  public static FragmentArtistAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams come from a container and nothing is attached, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is this layout's own root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_artist_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistAlbumsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search; a break exits with id naming the first missing view, and
    // the code after the block turns that into the exception.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      ViewEmptyBinding binding_emptyView = ViewEmptyBinding.bind(emptyView);

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ViewErrorBinding binding_errorView = ViewErrorBinding.bind(errorView);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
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

      // Reached only when all five lookups succeed; the cast throws ClassCastException if rootView
      // is not a CoordinatorLayout.
      return new FragmentArtistAlbumsBinding((CoordinatorLayout) rootView, binding_emptyView,
          binding_errorView, binding_loadingView, recyclerView, toolbar);
    }
    // For example, if recyclerView is absent, id still holds R.id.recyclerView, and
    // getResourceName returns its package:id/recyclerView name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
