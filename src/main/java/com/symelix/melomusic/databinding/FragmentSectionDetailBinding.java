/*
 * Binds the fragment_section_detail layout, whose root is a CoordinatorLayout, to typed fields.
 * inflate creates the views from the layout resource and delegates to bind. bind looks up five
 * required children in a fixed order: the empty, error and loading views, the paginated list and
 * the toolbar. The first three are wrapped in their own binding classes. A missing child stops the
 * lookup and raises a NullPointerException that names it.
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

public final class FragmentSectionDetailBinding implements ViewBinding {
  /**
   * Set only from bind, which casts the given view to CoordinatorLayout. Binding a view tree with
   * any other root type throws before any field is set.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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

  private FragmentSectionDetailBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentSectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, so the result is a detached tree whose
    // root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is needed even when attaching. It makes inflate return the new root rather
    // than parent, and bind relies on that because it searches below the view it is given.
    View root = inflater.inflate(R.layout.fragment_section_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run empty, error, loading, recyclerView, toolbar. Only the first absent view is
      // reported, even if several are missing.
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
      // The toolbar is checked last, so a layout missing both the list and the toolbar reports
      // only recyclerView.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSectionDetailBinding((CoordinatorLayout) rootView, binding_emptyView,
          binding_errorView, binding_loadingView, recyclerView, toolbar);
    }
    // id holds the value set just before the failed lookup, so the resource name matches the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
