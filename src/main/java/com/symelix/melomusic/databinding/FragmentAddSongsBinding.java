/*
 * Wraps the inflated add-songs screen so callers reach its toolbar, search field, paged song list
 * and loading include through typed fields instead of repeated view lookups. Both inflate
 * overloads end in bind, which resolves all five children once, stops at the first one it cannot
 * find, and passes them to the private constructor. getRoot then hands back the view a caller
 * attaches or returns from its fragment.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.symelix.melomusic.R;
import com.symelix.melomusic.widgets.PaginationRecyclerView;

/**
 * Binding for fragment_add_songs: toolbar, search field and the paged result list with its
 * loading include, under a LinearLayout root.
 */
public final class FragmentAddSongsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * A nested binding for the loading include rather than a plain View, so the include's own
   * children are reached through this field.
   */
  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final PaginationRecyclerView rvSongs;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAddSongsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull ViewLoadingBinding loadingView,
      @NonNull PaginationRecyclerView rvSongs, @NonNull TextInputLayout tilSearch,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.loadingView = loadingView;
    this.rvSongs = rvSongs;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSongsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so layout_
    // attributes on the root are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent without
    // attaching, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_add_songs, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSongsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one id is reported even
    // when several views are absent; with rv_songs missing, for example, et_search and
    // loading_view pass and id still holds R.id.rv_songs at the break.
    missingId: {
      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so any failure inside ViewLoadingBinding.bind
      // surfaces here, before rv_songs, til_search and toolbar are checked.
      ViewLoadingBinding binding_loadingView = ViewLoadingBinding.bind(loadingView);

      id = R.id.rv_songs;
      PaginationRecyclerView rvSongs = ViewBindings.findChildViewById(rootView, id);
      if (rvSongs == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentAddSongsBinding((LinearLayout) rootView, etSearch, binding_loadingView,
          rvSongs, tilSearch, toolbar);
    }
    // getResourceName turns the int id into a readable resource name, which in the rv_songs
    // example ends in id/rv_songs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
