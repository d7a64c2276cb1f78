/*
 * Binds the dialog_player tree: nineteen required children under a LinearLayout root, covering the
 * cover image, title and artist texts, progress and total time texts, a media3 DefaultTimeBar, a
 * loading ProgressBar and fourteen ImageViews for controls and actions. inflate() inflates the
 * layout detached, attaches it to parent only when asked and passes the root to bind(). bind()
 * checks each id in alphabetical order and builds the binding once all are found. Otherwise it
 * throws a NullPointerException naming the first missing id. The instance holds only these final
 * references.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symelix.melomusic.R;

/**
 * Handles for R.layout.dialog_player, the full player: song, seek bar, playback controls and the song's actions.
 */
public final class DialogPlayerBinding implements ViewBinding {
  /**
   * The root handed out by getRoot(); it comes from casting the view given to bind().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBackward;

  @NonNull
  public final ImageView btnComment;

  @NonNull
  public final ImageView btnFav;

  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final ImageView btnLyrics;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnPlaylist;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The only ProgressBar in this binding; all controls apart from the time bar and texts are
   * ImageViews.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ImageView repeat;

  @NonNull
  public final ImageView shuffle;

  /**
   * A media3 DefaultTimeBar, required like the other views; bind() throws if the layout has no
   * view with the timeBar id.
   */
  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvSongArtists;

  @NonNull
  public final TextView tvSongTitle;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Takes nineteen views positionally; fourteen are ImageViews, so swapping two arguments in
   * bind() would compile but connect the wrong controls.
   */
  private DialogPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBackward, @NonNull ImageView btnComment, @NonNull ImageView btnFav, @NonNull ImageView btnForward, @NonNull ImageView btnLyrics, @NonNull ImageView btnMenu, @NonNull ImageView btnPlaylist, @NonNull ImageView btnShare, @NonNull ImageView cover, @NonNull ImageView ivDown, @NonNull ImageView ivPlay, @NonNull ProgressBar pbLoading, @NonNull ImageView repeat, @NonNull ImageView shuffle, @NonNull DefaultTimeBar timeBar, @NonNull TextView tvProgressTime, @NonNull TextView tvSongArtists, @NonNull TextView tvSongTitle, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.btnBackward = btnBackward;
    this.btnComment = btnComment;
    this.btnFav = btnFav;
    this.btnForward = btnForward;
    this.btnLyrics = btnLyrics;
    this.btnMenu = btnMenu;
    this.btnPlaylist = btnPlaylist;
    this.btnShare = btnShare;
    this.cover = cover;
    this.ivDown = ivDown;
    this.ivPlay = ivPlay;
    this.pbLoading = pbLoading;
    this.repeat = repeat;
    this.shuffle = shuffle;
    this.timeBar = timeBar;
    this.tvProgressTime = tvProgressTime;
    this.tvSongArtists = tvSongArtists;
    this.tvSongTitle = tvSongTitle;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no container LayoutParams, and the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind() expects.
    View root = inflater.inflate(R.layout.dialog_player, parent, false);
    // A true flag needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the failing entry; with both
    // cover and tv_total_time absent, cover is reported because it comes first.
    missingId: {
      id = R.id.btn_backward;
      ImageView btnBackward = ViewBindings.findChildViewById(rootView, id);
      if (btnBackward == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      ImageView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_fav;
      ImageView btnFav = ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      ImageView btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_lyrics;
      ImageView btnLyrics = ViewBindings.findChildViewById(rootView, id);
      if (btnLyrics == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_playlist;
      ImageView btnPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaylist == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // pb_loading is checked between iv_play and repeat, following the alphabetical order of the
      // ids.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.repeat;
      ImageView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.shuffle;
      ImageView shuffle = ViewBindings.findChildViewById(rootView, id);
      if (shuffle == null) {
        break missingId;
      }

      // The lookup uses R.id.timeBar exactly; renaming that id in the layout means changing this
      // reference, or compilation fails.
      id = R.id.timeBar;
      DefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.tv_progress_time;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tv_song_artists;
      TextView tvSongArtists = ViewBindings.findChildViewById(rootView, id);
      if (tvSongArtists == null) {
        break missingId;
      }

      id = R.id.tv_song_title;
      TextView tvSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSongTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after all
      // nineteen lookups succeeded.
      return new DialogPlayerBinding((LinearLayout) rootView, btnBackward, btnComment, btnFav, btnForward, btnLyrics, btnMenu, btnPlaylist, btnShare, cover, ivDown, ivPlay, pbLoading, repeat, shuffle, timeBar, tvProgressTime, tvSongArtists, tvSongTitle, tvTotalTime);
    }
    // getResourceName converts the failing id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

