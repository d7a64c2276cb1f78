/*
 * Binds an R.layout.rv_recent_search row whose FrameLayout root holds one TextView under
 * R.id.query. inflate builds the view and bind looks up that single child, throwing if it is
 * absent.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symelix.melomusic.R;

/**
 * Handles for one R.layout.rv_recent_search row: a recent search keyword.
 */
public final class RvRecentSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView query;

  private RvRecentSearchBinding(@NonNull FrameLayout rootView, @NonNull TextView query) {
    this.rootView = rootView;
    this.query = query;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the row as the returned view while still
    // giving it LayoutParams built for parent.
    View root = inflater.inflate(R.layout.rv_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvRecentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one child, the only id that can be missing is R.id.query, so a failure always
      // reports its name.
      id = R.id.query;
      TextView query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new RvRecentSearchBinding((FrameLayout) rootView, query);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

