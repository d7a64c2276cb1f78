/*
 * Binds the followed-playlists screen: a toolbar, a playlist list and an included loading view.
 * bind checks the children beneath the root and wraps the included loading view in its own
 * ViewLoadingBinding before building this binding. A child missing here ends in a
 * NullPointerException naming its id.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.symelix.melomusic.R;

/**
 * Handles for R.layout.fragment_followed_playlist. The list gets its LayoutManager from the
 * layout, since the fragment never sets one.
 */
public final class FragmentFollowedPlaylistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a View, so callers reach the loading layout's own children
   * through it.
   */
  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final RecyclerView rvPlaylists;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; only bind constructs it, after every lookup and the nested bind have succeeded.
   */
  private FragmentFollowedPlaylistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewLoadingBinding loadingView, @NonNull RecyclerView rvPlaylists,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rvPlaylists = rvPlaylists;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowedPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowedPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind sees an unattached root; addView attaches it afterwards when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_followed_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedPlaylistBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.loading_view;
      // Looked up as a plain View because its typed access comes from the nested binding below.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and leaves this method
      // directly, bypassing the missing-id message below.
      ViewLoadingBinding binding_loadingView = ViewLoadingBinding.bind(loadingView);

      // Checked after loading_view and before toolbar, so in a missing-id message loading_view
      // outranks rv and toolbar.
      id = R.id.rvPlaylists;
      RecyclerView rvPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaylists == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a CoordinatorLayout.
      return new FragmentFollowedPlaylistBinding((CoordinatorLayout) rootView, binding_loadingView,
          rvPlaylists, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
