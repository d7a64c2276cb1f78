/*
 * Binds the library songs fragment layout, a FrameLayout root, to three LinearLayouts, three
 * TextViews and a nested binding for the included loading layout. inflate always inflates with
 * attachToRoot false, optionally adds the root to parent, and passes it to bind. bind resolves the
 * seven ids in a fixed order inside the missingId block. The first absent id breaks out and is
 * named in the exception; otherwise the private constructor stores every reference in final
 * fields.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symelix.melomusic.R;

public final class FragmentLibrarySongsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llFavoriteSongs;

  @NonNull
  public final LinearLayout llPurchasedSongs;

  @NonNull
  public final LinearLayout llRecentPlayed;

  /**
   * Typed as the nested ViewLoadingBinding, not as a View. The included layout's children are
   * reached through it.
   */
  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final TextView tvFavoriteSongsCnt;

  @NonNull
  public final TextView tvPurchasedSongsCnt;

  @NonNull
  public final TextView tvRecentlyPlayed;

  /**
   * Several parameters share a type, so the argument order in bind's constructor call must match
   * this list. Swapping two LinearLayouts or two TextViews would still compile and silently wire
   * the wrong views.
   */
  private FragmentLibrarySongsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llFavoriteSongs, @NonNull LinearLayout llPurchasedSongs,
      @NonNull LinearLayout llRecentPlayed, @NonNull ViewLoadingBinding loadingView,
      @NonNull TextView tvFavoriteSongsCnt, @NonNull TextView tvPurchasedSongsCnt,
      @NonNull TextView tvRecentlyPlayed) {
    this.rootView = rootView;
    this.llFavoriteSongs = llFavoriteSongs;
    this.llPurchasedSongs = llPurchasedSongs;
    this.llRecentPlayed = llRecentPlayed;
    this.loadingView = loadingView;
    this.tvFavoriteSongsCnt = tvFavoriteSongsCnt;
    this.tvPurchasedSongsCnt = tvPurchasedSongsCnt;
    this.tvRecentlyPlayed = tvRecentlyPlayed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibrarySongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibrarySongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_library_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibrarySongsBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id still in "id".
    int id;
    missingId: {
      // Example: if only tvRecentlyPlayed is absent, the first six lookups succeed, id ends as
      // R.id.tvRecentlyPlayed, and the exception names that entry.
      id = R.id.llFavoriteSongs;
      LinearLayout llFavoriteSongs = ViewBindings.findChildViewById(rootView, id);
      if (llFavoriteSongs == null) {
        break missingId;
      }

      id = R.id.llPurchasedSongs;
      LinearLayout llPurchasedSongs = ViewBindings.findChildViewById(rootView, id);
      if (llPurchasedSongs == null) {
        break missingId;
      }

      id = R.id.llRecentPlayed;
      LinearLayout llRecentPlayed = ViewBindings.findChildViewById(rootView, id);
      if (llRecentPlayed == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so if this nested bind throws,
      // tvFavoriteSongsCnt and the later ids are never checked.
      ViewLoadingBinding binding_loadingView = ViewLoadingBinding.bind(loadingView);

      id = R.id.tvFavoriteSongsCnt;
      TextView tvFavoriteSongsCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteSongsCnt == null) {
        break missingId;
      }

      id = R.id.tvPurchasedSongsCnt;
      TextView tvPurchasedSongsCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedSongsCnt == null) {
        break missingId;
      }

      id = R.id.tvRecentlyPlayed;
      TextView tvRecentlyPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyPlayed == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven checks pass. A different root type throws
      // ClassCastException.
      return new FragmentLibrarySongsBinding((FrameLayout) rootView, llFavoriteSongs,
          llPurchasedSongs, llRecentPlayed, binding_loadingView, tvFavoriteSongsCnt,
          tvPurchasedSongsCnt, tvRecentlyPlayed);
    }
    // Reached only through a break, with id holding the resource id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
