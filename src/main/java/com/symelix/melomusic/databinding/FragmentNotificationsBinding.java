/*
 * Binds the notifications screen: a toolbar, a pull-to-refresh container and a paging list, plus
 * empty and error includes wrapped in their own bindings. inflate creates the tree and forwards
 * its root to bind, which finds each child by id in a fixed order and binds each include as soon
 * as it is found. The instance is built only when all five children are present; otherwise bind
 * throws, naming the first missing id.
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
 * Handles for R.layout.fragment_notifications: a toolbar over a pull-to-refresh paged list
 * with error and empty includes.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the empty-state include, built from that include's root view; its inner
   * views are reached through it.
   */
  @NonNull
  public final ViewEmptyBinding emptyView;

  @NonNull
  public final ViewErrorBinding errorView;

  @NonNull
  public final PaginationRecyclerView recyclerView;

  /**
   * Here the refresh container is a child of the LinearLayout root rather than the root itself, so
   * bind must find it by id.
   */
  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewEmptyBinding emptyView, @NonNull ViewErrorBinding errorView,
      @NonNull PaginationRecyclerView recyclerView, @NonNull SwipeRefreshLayout srRefresh,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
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
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is done below so the returned view is always
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The include's own bind runs before error_view is looked up, so any exception it raises
      // propagates ahead of a missing-id error for the later children.
      ViewEmptyBinding binding_emptyView = ViewEmptyBinding.bind(emptyView);

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ViewErrorBinding binding_errorView = ViewErrorBinding.bind(errorView);

      id = R.id.recyclerView;
      // The lookup is typed to the custom PaginationRecyclerView, so a plain RecyclerView carrying
      // this id would fail with ClassCastException on this assignment.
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentNotificationsBinding((LinearLayout) rootView, binding_emptyView,
          binding_errorView, recyclerView, srRefresh, toolbar);
    }
    // id holds the last id assigned before the break. For example, with empty_view and error_view
    // present but recyclerView absent, the message ends in ...:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
