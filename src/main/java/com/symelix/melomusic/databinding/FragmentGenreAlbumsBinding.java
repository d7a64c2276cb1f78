/*
 * Binds the genre-albums screen: a toolbar, a paged grid of albums, and empty, error and loading
 * includes that each come back as their own binding. Callers use inflate, or bind on a view that
 * is already inflated; both paths run the same ordered lookup and either return a fully populated
 * binding or throw. No field can be left null, because the constructor is private and bind calls
 * it only after all five lookups succeed.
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

/**
 * Handles for R.layout.fragment_genre_albums: a toolbar over the paged album grid with loading,
 * error and empty includes.
 */
public final class FragmentGenreAlbumsBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it as a CoordinatorLayout rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the empty-state include; its children are reached through this field.
   */
  @NonNull
  public final ViewEmptyBinding emptyView;

  @NonNull
  public final ViewErrorBinding errorView;

  @NonNull
  public final ViewLoadingBinding loadingView;

  /**
   * Declared as PaginationRecyclerView, so a plain RecyclerView under this id in the layout would
   * fail the typed assignment in bind.
   */
  @NonNull
  public final PaginationRecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentGenreAlbumsBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentGenreAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root are not turned into LayoutParams at inflate
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenreAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is done below so the returned view is always
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_genre_albums, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenreAlbumsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The labelled block lets every lookup exit to the single throw below; lookups run top to
    // bottom, so when several views are absent only the earliest one in this order is named.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Binding the include immediately means a failure inside ViewEmptyBinding.bind surfaces
      // before error_view, loading_view, recyclerView and toolbar are checked.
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
      // With empty_view, error_view and loading_view already found, a miss here leaves id set to
      // R.id.recyclerView for the message below.
      PaginationRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout.
      return new FragmentGenreAlbumsBinding((CoordinatorLayout) rootView, binding_emptyView,
          binding_errorView, binding_loadingView, recyclerView, toolbar);
    }
    // Converts the int id into its resource name so the exception says which view is absent, for
    // example one ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
