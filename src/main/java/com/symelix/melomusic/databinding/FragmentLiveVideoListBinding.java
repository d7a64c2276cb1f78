/*
 * Binds the live-video list screen, whose root is a pull-to-refresh container around a video list
 * and two included state views for empty and error. bind finds each included view, wraps it in its
 * own binding and then finds the list. It builds the binding only after all of these succeed. A
 * missing child throws a NullPointerException naming its id.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symelix.melomusic.R;

/**
 * Handles for R.layout.fragment_live_video_list. The root is itself the SwipeRefreshLayout, so
 * srRefresh and getRoot() return the same object.
 */
public final class FragmentLiveVideoListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A nested binding for the included empty-state layout, so its own children are reached through
   * this field.
   */
  @NonNull
  public final ViewEmptyBinding emptyView;

  /**
   * A nested binding for the included error-state layout, used the same way as emptyView.
   */
  @NonNull
  public final ViewErrorBinding errorView;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  private FragmentLiveVideoListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ViewEmptyBinding emptyView, @NonNull ViewErrorBinding errorView,
      @NonNull RecyclerView rvVideos, @NonNull SwipeRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.rvVideos = rvVideos;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the explicit addView below attaches when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveVideoListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate straight out, without the missing-id message
      // used below.
      ViewEmptyBinding binding_emptyView = ViewEmptyBinding.bind(emptyView);

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // As with the empty view, a failure inside this nested bind leaves the method uncaught.
      ViewErrorBinding binding_errorView = ViewErrorBinding.bind(errorView);

      // Checked last, so it is reported only if both included views were found.
      id = R.id.rv_videos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      // srRefresh is the root, not a child, so it is never looked up.
      SwipeRefreshLayout srRefresh = (SwipeRefreshLayout) rootView;

      // Throws ClassCastException if rootView is not a SwipeRefreshLayout.
      return new FragmentLiveVideoListBinding((SwipeRefreshLayout) rootView, binding_emptyView,
          binding_errorView, rvVideos, srRefresh);
    }
    // The message uses the qualified resource name of whichever lookup failed first: empty_view,
    // error_view or rv_videos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
