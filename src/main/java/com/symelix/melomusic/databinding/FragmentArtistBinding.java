/*
 * Binds the artist list layout, rooted in a FrameLayout, to a RecyclerView, a TextView and nested
 * bindings for the included empty, error and loading layouts. inflate passes the new root to bind,
 * which looks up ids in order and throws on the first absent one, so no binding is returned with a
 * missing field.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symelix.melomusic.R;

public final class FragmentArtistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewEmptyBinding emptyView;

  @NonNull
  public final ViewErrorBinding errorView;

  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final RecyclerView rvArtists;

  /**
   * Looked up by its own id, separate from emptyView, so the layout must contain both a tv_empty
   * TextView and the included empty layout.
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * Private: only bind constructs it, after every lookup has succeeded.
   */
  private FragmentArtistBinding(@NonNull FrameLayout rootView, @NonNull ViewEmptyBinding emptyView,
      @NonNull ViewErrorBinding errorView, @NonNull ViewLoadingBinding loadingView,
      @NonNull RecyclerView rvArtists, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.rvArtists = rvArtists;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own root; parent, if given, only supplies
    // LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching; breaking out leaves id on the first missing view for the
    // error built after the block.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Built only after the null check, from the root view of the included empty layout.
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

      id = R.id.rv_artists;
      RecyclerView rvArtists = ViewBindings.findChildViewById(rootView, id);
      if (rvArtists == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentArtistBinding((FrameLayout) rootView, binding_emptyView, binding_errorView,
          binding_loadingView, rvArtists, tvEmpty);
    }
    // getResourceName gives package:type/entry, so a missing rv_artists view is reported under
    // that name; ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
