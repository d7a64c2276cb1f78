/*
 * Binds the comment screen layout to typed references, including two nested bindings for the
 * included empty and error views. inflate creates the tree from R.layout.activity_comment and
 * passes it to bind. bind resolves eight ids in a fixed order, turning the two include roots into
 * bindings through ViewEmptyBinding.bind and ViewErrorBinding.bind before continuing. The first
 * missing id stops the lookup and is reported by name; otherwise all views go to the private
 * constructor along with the CoordinatorLayout root.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.symelix.melomusic.R;
import com.symelix.melomusic.widgets.PaginationRecyclerView;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText commentBox;

  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  /**
   * Holds a nested binding rather than a raw view, so the empty view's children are reached
   * through it.
   */
  @NonNull
  public final ViewEmptyBinding emptyView;

  @NonNull
  public final ViewErrorBinding errorView;

  @NonNull
  public final PaginationRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCommentBox;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView write;

  private ActivityCommentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText commentBox, @NonNull SwipeRefreshLayout commentSwipeRefresh,
      @NonNull ViewEmptyBinding emptyView, @NonNull ViewErrorBinding errorView,
      @NonNull PaginationRecyclerView recyclerView, @NonNull RelativeLayout rlCommentBox,
      @NonNull MaterialToolbar toolbar, @NonNull TextView write) {
    this.rootView = rootView;
    this.commentBox = commentBox;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.rlCommentBox = rlCommentBox;
    this.toolbar = toolbar;
    this.write = write;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attachment happens in the next step only when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commentBox;
      EditText commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.commentSwipeRefresh;
      SwipeRefreshLayout commentSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (commentSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Included layouts are first found as plain Views by their include id, then wrapped by their
      // own binding class.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind checks its own children and can throw its own missing-view error before
      // the remaining ids here are examined.
      ViewEmptyBinding binding_emptyView = ViewEmptyBinding.bind(emptyView);

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // As with the empty view, a missing child inside the error view's layout surfaces from
      // ViewErrorBinding.bind, not from this method's message.
      ViewErrorBinding binding_errorView = ViewErrorBinding.bind(errorView);

      id = R.id.recyclerView;
      // If a view of another type sits under this id, the assignment fails with a
      // ClassCastException instead of the missing-view error.
      PaginationRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_comment_box;
      RelativeLayout rlCommentBox = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.write;
      TextView write = ViewBindings.findChildViewById(rootView, id);
      if (write == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast to CoordinatorLayout.
      return new ActivityCommentBinding((CoordinatorLayout) rootView, commentBox,
          commentSwipeRefresh, binding_emptyView, binding_errorView, recyclerView, rlCommentBox,
          toolbar, write);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, e.g. com.symelix.melomusic:id/write.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
