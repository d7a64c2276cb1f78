/*
 * Gives typed access to the views of the fragment_artist_detail_content layout, whose root is a
 * NestedScrollView. inflate always routes through bind. bind finds each of the six required ids in
 * a fixed order and builds the object only when all are present; otherwise it throws with the
 * resource name of the first missing id. The artist detail binding calls bind on its included
 * content view, so a failure here surfaces while that outer binding is being built.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symelix.melomusic.R;

public final class FragmentArtistDetailContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ComposeView artistDetailSections;

  /**
   * Holds the included header layout as a LayoutHeaderBinding, so its inner views are reached
   * through this field's own fields.
   */
  @NonNull
  public final LayoutHeaderBinding headerSongs;

  @NonNull
  public final LinearLayout llSongs;

  @NonNull
  public final RecyclerView rvSongs;

  @NonNull
  public final TextView tvAboutArtist;

  @NonNull
  public final TextView tvTitleAbout;

  private FragmentArtistDetailContentBinding(@NonNull NestedScrollView rootView,
      @NonNull ComposeView artistDetailSections, @NonNull LayoutHeaderBinding headerSongs,
      @NonNull LinearLayout llSongs, @NonNull RecyclerView rvSongs,
      @NonNull TextView tvAboutArtist, @NonNull TextView tvTitleAbout) {
    this.rootView = rootView;
    this.artistDetailSections = artistDetailSections;
    this.headerSongs = headerSongs;
    this.llSongs = llSongs;
    this.rvSongs = rvSongs;
    this.tvAboutArtist = tvAboutArtist;
    this.tvTitleAbout = tvTitleAbout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters during inflation. With attachToParent true it must not be
   * null, since addView is then called on it.
   */
  @NonNull
  public static FragmentArtistDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_artist_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView holding all six ids; another root type fails with
   * ClassCastException when the result is built.
   */
  @NonNull
  public static FragmentArtistDetailContentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw below, with id still naming the view just sought. For
    // example, a layout lacking both rv_songs and tv_title_about reports rv_songs, the earlier of
    // the two.
    missingId: {
      id = R.id.artist_detail_sections;
      ComposeView artistDetailSections = ViewBindings.findChildViewById(rootView, id);
      if (artistDetailSections == null) {
        break missingId;
      }

      id = R.id.header_songs;
      View headerSongs = ViewBindings.findChildViewById(rootView, id);
      if (headerSongs == null) {
        break missingId;
      }
      // Any failure inside LayoutHeaderBinding.bind happens here, before ll_songs is checked.
      LayoutHeaderBinding binding_headerSongs = LayoutHeaderBinding.bind(headerSongs);

      id = R.id.ll_songs;
      LinearLayout llSongs = ViewBindings.findChildViewById(rootView, id);
      if (llSongs == null) {
        break missingId;
      }

      id = R.id.rv_songs;
      RecyclerView rvSongs = ViewBindings.findChildViewById(rootView, id);
      if (rvSongs == null) {
        break missingId;
      }

      id = R.id.tv_about_artist;
      TextView tvAboutArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutArtist == null) {
        break missingId;
      }

      id = R.id.tv_title_about;
      TextView tvTitleAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAbout == null) {
        break missingId;
      }

      return new FragmentArtistDetailContentBinding((NestedScrollView) rootView,
          artistDetailSections, binding_headerSongs, llSongs, rvSongs, tvAboutArtist, tvTitleAbout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
