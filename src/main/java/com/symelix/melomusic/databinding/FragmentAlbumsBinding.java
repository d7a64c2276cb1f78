/*
 * Binds the albums list layout, whose root is a LinearLayout, to typed view fields plus three
 * nested bindings for included layouts. inflate hands the new root to bind, which looks up each id
 * in order and throws on the first one missing, so an instance only exists with every field set.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.symelix.melomusic.R;
import com.symelix.melomusic.widgets.PaginationRecyclerView;

public final class FragmentAlbumsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnSorting;

  /**
   * Nested binding over the included empty-state layout, built by bind from the root view of that
   * include.
   */
  @NonNull
  public final ViewEmptyBinding emptyView;

  @NonNull
  public final ViewErrorBinding errorView;

  /**
   * The editable field inside tilSearch; each has its own lookup, so both ids must exist in the
   * layout.
   */
  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final PaginationRecyclerView rvAlbums;

  @NonNull
  public final TextInputLayout tilSearch;

  /**
   * Private: only bind creates instances, and only after every lookup has returned a non-null
   * view.
   */
  private FragmentAlbumsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnSorting, @NonNull ViewEmptyBinding emptyView,
      @NonNull ViewErrorBinding errorView, @NonNull TextInputEditText etSearch,
      @NonNull ViewLoadingBinding loadingView, @NonNull PaginationRecyclerView rvAlbums,
      @NonNull TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSorting = btnSorting;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.etSearch = etSearch;
    this.loadingView = loadingView;
    this.rvAlbums = rvAlbums;
    this.tilSearch = tilSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent; parent only
    // supplies LayoutParams. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out leaves id set to the first absent
    // view for the error message.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_sorting;
      MaterialButton btnSorting = ViewBindings.findChildViewById(rootView, id);
      if (btnSorting == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Included layouts are looked up as plain Views, and the nested binding is built only after
      // the null check, so its bind never receives null.
      ViewEmptyBinding binding_emptyView = ViewEmptyBinding.bind(emptyView);

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ViewErrorBinding binding_errorView = ViewErrorBinding.bind(errorView);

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
      ViewLoadingBinding binding_loadingView = ViewLoadingBinding.bind(loadingView);

      id = R.id.rv_albums;
      PaginationRecyclerView rvAlbums = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbums == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a LinearLayout,
      // for example a child of this layout instead of its root.
      return new FragmentAlbumsBinding((LinearLayout) rootView, btnBack, btnSorting,
          binding_emptyView, binding_errorView, etSearch, binding_loadingView, rvAlbums,
          tilSearch);
    }
    // Turns the numeric id into a package:type/entry resource name so the exception names the
    // missing view; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
