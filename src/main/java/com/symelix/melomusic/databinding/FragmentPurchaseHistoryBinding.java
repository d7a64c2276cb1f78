/*
 * Exposes the views of the purchase history layout, whose root is a LinearLayout, as typed fields.
 * inflate builds the tree from R.layout.fragment_purchase_history and passes its root to bind.
 * bind finds each required child by id in a fixed order and calls the private constructor only
 * when all of them are present. The empty, error and loading views are included layouts, so bind
 * wraps each one in its own binding type as soon as it finds it. An absent id makes bind throw a
 * NullPointerException that names it.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.symelix.melomusic.R;
import com.symelix.melomusic.widgets.PaginationRecyclerView;

/**
 * Instances come only from bind, so every field is non-null and stays fixed once the instance is
 * built.
 */
public final class FragmentPurchaseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewEmptyBinding emptyView;

  @NonNull
  public final ViewErrorBinding errorView;

  @NonNull
  public final ViewLoadingBinding loadingView;

  /**
   * Typed as PaginationRecyclerView, so a plain RecyclerView under this id would fail the cast
   * inside bind.
   */
  @NonNull
  public final PaginationRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPurchaseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewEmptyBinding emptyView, @NonNull ViewErrorBinding errorView,
      @NonNull ViewLoadingBinding loadingView, @NonNull PaginationRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout srRefresh, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.srRefresh = srRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind casts to
    // LinearLayout. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_purchase_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Wraps the included empty layout immediately, before the next step overwrites id.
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

      id = R.id.sr_refresh;
      SwipeRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded; if rootView is not a LinearLayout,
      // it throws ClassCastException here rather than the missing-view exception.
      return new FragmentPurchaseHistoryBinding((LinearLayout) rootView, binding_emptyView,
          binding_errorView, binding_loadingView, recyclerView, srRefresh, toolbar);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
