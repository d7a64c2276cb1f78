/*
 * Binds the genre-detail fragment layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up nine children by id and wraps three included sub-layouts
 * (empty_view, error_view, loading_view) in their own bindings, then calls the private
 * constructor. The labeled block missingId and the shared id variable send any failed lookup to a
 * single exception that names the resource. Once built, an instance never changes, and no field is
 * null, because bind constructs one only after every lookup has succeeded.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.symelix.melomusic.R;

public final class FragmentGenreDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). The cast in bind ensures it is a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout colToolbar;

  /**
   * Holds the nested binding for the view found at empty_view, not the raw view, so callers reach
   * its children through that binding's fields.
   */
  @NonNull
  public final ViewEmptyBinding emptyView;

  @NonNull
  public final ViewErrorBinding errorView;

  /**
   * Found by id like the classic widgets. Nothing in this class sets its content.
   */
  @NonNull
  public final ComposeView genreSections;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance. It only stores references and checks
   * nothing, because bind has already resolved each one.
   */
  private FragmentGenreDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout colToolbar, @NonNull ViewEmptyBinding emptyView,
      @NonNull ViewErrorBinding errorView, @NonNull ComposeView genreSections,
      @NonNull ImageView ivThumbnail, @NonNull ViewLoadingBinding loadingView,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.colToolbar = colToolbar;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.genreSections = genreSections;
    this.ivThumbnail = ivThumbnail;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. Passing parent still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_genre_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenreDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id still in "id".
    int id;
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
      // Wrapped right after its null check. Only the nested binding is kept, never the raw View.
      ViewEmptyBinding binding_emptyView = ViewEmptyBinding.bind(emptyView);

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ViewErrorBinding binding_errorView = ViewErrorBinding.bind(errorView);

      id = R.id.genre_sections;
      ComposeView genreSections = ViewBindings.findChildViewById(rootView, id);
      if (genreSections == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingView = ViewLoadingBinding.bind(loadingView);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed. A rootView that is not a
      // CoordinatorLayout throws ClassCastException here, not the missing-view exception.
      return new FragmentGenreDetailBinding((CoordinatorLayout) rootView, colToolbar,
          binding_emptyView, binding_errorView, genreSections, ivThumbnail, binding_loadingView,
          scrollView, toolbar, tvName);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry. For example, a layout lacking only scrollView gets past col_toolbar
    // through loading_view, breaks with id = R.id.scrollView, and the message ends in
    // id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
