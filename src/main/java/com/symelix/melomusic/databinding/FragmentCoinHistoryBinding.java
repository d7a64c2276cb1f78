/*
 * Binds the fragment_coin_history layout: a CoordinatorLayout with a collapsing toolbar, a coin
 * text, a swipe-refresh container, a PaginationRecyclerView and three included views held as
 * empty, error and loading bindings. bind resolves all eight ids in a fixed order and wraps each
 * included view in its own binding as soon as it is found. The object is built only after the last
 * lookup succeeds; otherwise bind throws, naming the first missing id.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.symelix.melomusic.R;
import com.symelix.melomusic.widgets.PaginationRecyclerView;

public final class FragmentCoinHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout colToolbar;

  /**
   * emptyView, errorView and loadingView are nested bindings, not Views; the views inside each are
   * reached through that binding's own fields.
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
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCoins;

  private FragmentCoinHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout colToolbar, @NonNull ViewEmptyBinding emptyView,
      @NonNull ViewErrorBinding errorView, @NonNull ViewLoadingBinding loadingView,
      @NonNull PaginationRecyclerView recyclerView, @NonNull SwipeRefreshLayout srRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvCoins) {
    this.rootView = rootView;
    this.colToolbar = colToolbar;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.srRefresh = srRefresh;
    this.toolbar = toolbar;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a CoordinatorLayout containing every id looked up below.
   */
  @NonNull
  public static FragmentCoinHistoryBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The order of lookups decides the message: col_toolbar, empty_view, error_view, loading_view,
    // recyclerView, sr_refresh, toolbar, tv_coins. With both sr_refresh and tv_coins absent, the
    // exception names sr_refresh.
    missingId: {
      id = R.id.col_toolbar;
      CollapsingToolbarLayout colToolbar = ViewBindings.findChildViewById(rootView, id);
      if (colToolbar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Wrapping happens inside the lookup sequence, so a failure in ViewEmptyBinding.bind
      // surfaces before error_view is searched.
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
      // Uses the same loading_view id as other bindings in this package; the lookup is confined to
      // this binding's own rootView.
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

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      // A root of the wrong type fails here with ClassCastException, and only after all eight
      // lookups have succeeded.
      return new FragmentCoinHistoryBinding((CoordinatorLayout) rootView, colToolbar,
          binding_emptyView, binding_errorView, binding_loadingView, recyclerView, srRefresh,
          toolbar, tvCoins);
    }
    // This line is reached only by a break, since the block otherwise returns, so id always holds
    // the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
