package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symelix.melomusic.R;
import com.symelix.melomusic.widgets.PaginationRecyclerView;

/**
 * Binds the fragment_video_playlist layout, a SwipeRefreshLayout root over empty, error and
 * loading views and a paginated playlist list. inflate creates the tree and calls bind. bind looks
 * up the four children below the root and wraps the empty, error and loading views in their own
 * binding classes. The refresh layout is the root itself, reachable both as srRefresh and through
 * getRoot.
 */
public final class FragmentVideoPlaylistBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ViewEmptyBinding emptyView;

  @NonNull
  public final ViewErrorBinding errorView;

  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final PaginationRecyclerView rvPlaylists;

  /**
   * Refers to the same SwipeRefreshLayout instance as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout srRefresh;

  private FragmentVideoPlaylistBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ViewEmptyBinding emptyView, @NonNull ViewErrorBinding errorView,
      @NonNull ViewLoadingBinding loadingView, @NonNull PaginationRecyclerView rvPlaylists,
      @NonNull SwipeRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.rvPlaylists = rvPlaylists;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root, which bind must receive. The view is added
    // to parent afterwards only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlaylistBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order: empty_view, error_view, loading_view, rv_playlists; the first miss exits to
      // the error path.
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

      id = R.id.rv_playlists;
      PaginationRecyclerView rvPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaylists == null) {
        break missingId;
      }

      // Taken by cast because the refresh layout is the root; the child search used for the other
      // views covers only views beneath it.
      SwipeRefreshLayout srRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentVideoPlaylistBinding((SwipeRefreshLayout) rootView, binding_emptyView,
          binding_errorView, binding_loadingView, rvPlaylists, srRefresh);
    }
    // The kept id becomes a resource name such as com.symelix.melomusic:id/rv_playlists, so the
    // message identifies the layout element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
