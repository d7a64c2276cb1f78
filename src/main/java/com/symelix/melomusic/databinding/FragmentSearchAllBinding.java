/*
 * Wraps the combined search-results layout, rooted at a LinearLayout, in typed fields: a
 * NestedScrollView plus four groups of a RecyclerView, a TextView and a title LinearLayout, named
 * for albums, artists, playlists and songs. inflate builds the tree and hands it to bind, which
 * resolves all thirteen children by id before constructing anything. If any lookup fails, bind
 * throws and no binding is produced, so a caller never sees a partly filled instance.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symelix.melomusic.R;

public final class FragmentSearchAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each RecyclerView field is only a reference; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView albumRecyclerView;

  /**
   * The four view-more TextViews are plain references; any click handling is attached by the
   * caller, not by this binding.
   */
  @NonNull
  public final TextView albumViewMore;

  @NonNull
  public final RecyclerView artistRecyclerView;

  @NonNull
  public final TextView artistViewMore;

  @NonNull
  public final LinearLayout llTitleAlbum;

  @NonNull
  public final LinearLayout llTitleArtist;

  @NonNull
  public final LinearLayout llTitlePlaylist;

  @NonNull
  public final LinearLayout llTitleSong;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView playlistRecyclerView;

  @NonNull
  public final TextView playlsitViewMore;

  @NonNull
  public final RecyclerView songRecyclerView;

  @NonNull
  public final TextView songViewMore;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentSearchAllBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView albumRecyclerView, @NonNull TextView albumViewMore,
      @NonNull RecyclerView artistRecyclerView, @NonNull TextView artistViewMore,
      @NonNull LinearLayout llTitleAlbum, @NonNull LinearLayout llTitleArtist,
      @NonNull LinearLayout llTitlePlaylist, @NonNull LinearLayout llTitleSong,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView playlistRecyclerView,
      @NonNull TextView playlsitViewMore, @NonNull RecyclerView songRecyclerView,
      @NonNull TextView songViewMore) {
    this.rootView = rootView;
    this.albumRecyclerView = albumRecyclerView;
    this.albumViewMore = albumViewMore;
    this.artistRecyclerView = artistRecyclerView;
    this.artistViewMore = artistViewMore;
    this.llTitleAlbum = llTitleAlbum;
    this.llTitleArtist = llTitleArtist;
    this.llTitlePlaylist = llTitlePlaylist;
    this.llTitleSong = llTitleSong;
    this.nsv = nsv;
    this.playlistRecyclerView = playlistRecyclerView;
    this.playlsitViewMore = playlsitViewMore;
    this.songRecyclerView = songRecyclerView;
    this.songViewMore = songViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled here rather than by the inflater, so the returned view is always the
    // layout root; setting attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of field name, not in layout order, and id is set before
    // each one; so if both songRecyclerView and llTitleAlbum were absent, the break at
    // llTitleAlbum would come first and the exception would name that id.
    missingId: {
      id = R.id.albumRecyclerView;
      RecyclerView albumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumRecyclerView == null) {
        break missingId;
      }

      id = R.id.albumViewMore;
      TextView albumViewMore = ViewBindings.findChildViewById(rootView, id);
      if (albumViewMore == null) {
        break missingId;
      }

      id = R.id.artistRecyclerView;
      RecyclerView artistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (artistRecyclerView == null) {
        break missingId;
      }

      id = R.id.artistViewMore;
      TextView artistViewMore = ViewBindings.findChildViewById(rootView, id);
      if (artistViewMore == null) {
        break missingId;
      }

      id = R.id.ll_title_album;
      LinearLayout llTitleAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llTitleAlbum == null) {
        break missingId;
      }

      id = R.id.ll_title_artist;
      LinearLayout llTitleArtist = ViewBindings.findChildViewById(rootView, id);
      if (llTitleArtist == null) {
        break missingId;
      }

      id = R.id.ll_title_playlist;
      LinearLayout llTitlePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (llTitlePlaylist == null) {
        break missingId;
      }

      id = R.id.ll_title_song;
      LinearLayout llTitleSong = ViewBindings.findChildViewById(rootView, id);
      if (llTitleSong == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.playlistRecyclerView;
      RecyclerView playlistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playlistRecyclerView == null) {
        break missingId;
      }

      id = R.id.playlsitViewMore;
      TextView playlsitViewMore = ViewBindings.findChildViewById(rootView, id);
      if (playlsitViewMore == null) {
        break missingId;
      }

      id = R.id.songRecyclerView;
      RecyclerView songRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (songRecyclerView == null) {
        break missingId;
      }

      id = R.id.songViewMore;
      TextView songViewMore = ViewBindings.findChildViewById(rootView, id);
      if (songViewMore == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes that is the layout's root type; otherwise
      // ClassCastException is thrown.
      return new FragmentSearchAllBinding((LinearLayout) rootView, albumRecyclerView, albumViewMore,
          artistRecyclerView, artistViewMore, llTitleAlbum, llTitleArtist, llTitlePlaylist,
          llTitleSong, nsv, playlistRecyclerView, playlsitViewMore, songRecyclerView, songViewMore);
    }
    // Reached only by a break; the stored id becomes its resource name for the message, and
    // NullPointerException signals the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
