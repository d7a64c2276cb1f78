/*
 * Maps the recent songs layout, whose root is a CoordinatorLayout, to typed fields. inflate builds
 * R.layout.fragment_recent_songs and passes its root to bind. bind looks up, in this order, the
 * empty, error and loading includes, then the song list and the toolbar. Each include is wrapped
 * in its own binding type as soon as it is found. The instance is built only after every lookup
 * succeeds; otherwise bind throws a NullPointerException naming the first absent id.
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

public final class FragmentRecentSongsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewEmptyBinding emptyView;

  @NonNull
  public final ViewErrorBinding errorView;

  @NonNull
  public final ViewLoadingBinding loadingView;

  /**
   * Typed as PaginationRecyclerView, so the view under R.id.songRecyclerView must be of that class
   * or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final PaginationRecyclerView songRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The parameter order matches bind's constructor call; the three included bindings have distinct
   * types, so swapping any two of them would not compile.
   */
  private FragmentRecentSongsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewEmptyBinding emptyView, @NonNull ViewErrorBinding errorView,
      @NonNull ViewLoadingBinding loadingView,
      @NonNull PaginationRecyclerView songRecyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.songRecyclerView = songRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the CoordinatorLayout root rather than
    // parent. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_recent_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentSongsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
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

      // The id here is songRecyclerView, not recyclerView as in the purchase layouts, so the
      // layout must declare this exact id.
      id = R.id.songRecyclerView;
      PaginationRecyclerView songRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (songRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root only after all five lookups succeed, so a root that is not a
      // CoordinatorLayout throws ClassCastException here instead of the missing-view exception.
      return new FragmentRecentSongsBinding((CoordinatorLayout) rootView, binding_emptyView,
          binding_errorView, binding_loadingView, songRecyclerView, toolbar);
    }
    // id holds the id of the failed lookup; a missing toolbar, for example, gives a message ending
    // in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
