package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.symelix.melomusic.R;

/**
 * Provides typed fields for the fragment_video_playlist_detail layout under a FrameLayout root.
 * inflate builds the tree and calls bind. bind finds, in order, the empty, error and loading
 * views, a plain RecyclerView of videos and a toolbar. The first three are wrapped in their own
 * binding types. The first child not found stops the lookup, and bind throws a
 * NullPointerException naming it.
 */
public final class FragmentVideoPlaylistDetailBinding implements ViewBinding {
  /**
   * Assigned from bind after a cast to FrameLayout; a view tree with a different root type throws
   * a ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewEmptyBinding emptyView;

  @NonNull
  public final ViewErrorBinding errorView;

  @NonNull
  public final ViewLoadingBinding loadingView;

  /**
   * A plain RecyclerView, unlike rv_videos in FragmentVideoListBinding, which is a
   * PaginationRecyclerView.
   */
  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentVideoPlaylistDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ViewEmptyBinding emptyView, @NonNull ViewErrorBinding errorView,
      @NonNull ViewLoadingBinding loadingView, @NonNull RecyclerView rvVideos,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.rvVideos = rvVideos;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so layout params can be built, but attaching happens manually
    // afterwards. That way root, not parent, reaches bind. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_video_playlist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlaylistDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Views are resolved as empty_view, error_view, loading_view, rv_videos, toolbar, and only
      // the first miss is reported.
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

      id = R.id.rv_videos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The last check, so a missing toolbar is named only when all four earlier views were found.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentVideoPlaylistDetailBinding((FrameLayout) rootView, binding_emptyView,
          binding_errorView, binding_loadingView, rvVideos, toolbar);
    }
    // The exception text carries the full resource name, for example
    // com.symelix.melomusic:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
