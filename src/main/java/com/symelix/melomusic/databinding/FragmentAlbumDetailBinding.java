/*
 * Wraps the album detail screen's inflated layout, whose root is a CoordinatorLayout, in an object
 * that holds a typed reference to each named view, so callers do not have to search for them
 * again. Both inflate overloads end in bind. bind looks up every view id in a fixed order, builds
 * a nested ViewLoadingBinding for the included loading view and passes all results to the private
 * constructor. If any id is not found, bind throws instead of returning, so an instance only
 * exists with every field set. The binding keeps no other state; the views it points to belong to
 * the inflated hierarchy.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.symelix.melomusic.R;

public final class FragmentAlbumDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView albumName;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view hierarchy; nothing here sets that
   * content.
   */
  @NonNull
  public final ComposeView albumSections;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final ImageView blurImg;

  @NonNull
  public final MaterialButton btnBrowseRingtune;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final MaterialButton btnPurchaseAlbum;

  @NonNull
  public final CollapsingToolbarLayout colToolbar;

  @NonNull
  public final ConstraintLayout containerAlbumInfo;

  /**
   * bind fills this by casting the root rather than by a lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout frDownload;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references all at once; it does
   * not contain those views.
   */
  @NonNull
  public final Group gpStoreInfo;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivMelo;

  @NonNull
  public final LinearLayout llSongs;

  /**
   * A nested binding for the included loading layout rather than a View; the views inside that
   * layout are reached through its own fields.
   */
  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView songRecyclerView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAlbumPrice;

  @NonNull
  public final TextView tvAlbumStatus;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvReleaseYear;

  @NonNull
  public final TextView tvSongCountCopyright;

  @NonNull
  public final TextView tvStatusSeparator;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter;
   * the constructor only stores them.
   */
  private FragmentAlbumDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView albumName, @NonNull ComposeView albumSections, @NonNull AppBarLayout appbar,
      @NonNull TextView artistName, @NonNull ImageView blurImg,
      @NonNull MaterialButton btnBrowseRingtune, @NonNull ImageView btnPlay,
      @NonNull MaterialButton btnPurchaseAlbum, @NonNull CollapsingToolbarLayout colToolbar,
      @NonNull ConstraintLayout containerAlbumInfo, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout frDownload, @NonNull Group gpStoreInfo, @NonNull ImageView ivDownload,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivMelo, @NonNull LinearLayout llSongs,
      @NonNull ViewLoadingBinding loadingView, @NonNull ProgressBar pbDownload,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView songRecyclerView,
      @NonNull ImageView thumbnail, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAlbumPrice, @NonNull TextView tvAlbumStatus,
      @NonNull TextView tvReleaseDate, @NonNull TextView tvReleaseYear,
      @NonNull TextView tvSongCountCopyright, @NonNull TextView tvStatusSeparator) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.albumSections = albumSections;
    this.appbar = appbar;
    this.artistName = artistName;
    this.blurImg = blurImg;
    this.btnBrowseRingtune = btnBrowseRingtune;
    this.btnPlay = btnPlay;
    this.btnPurchaseAlbum = btnPurchaseAlbum;
    this.colToolbar = colToolbar;
    this.containerAlbumInfo = containerAlbumInfo;
    this.coordinator = coordinator;
    this.frDownload = frDownload;
    this.gpStoreInfo = gpStoreInfo;
    this.ivDownload = ivDownload;
    this.ivFavorite = ivFavorite;
    this.ivMelo = ivMelo;
    this.llSongs = llSongs;
    this.loadingView = loadingView;
    this.pbDownload = pbDownload;
    this.scrollView = scrollView;
    this.songRecyclerView = songRecyclerView;
    this.thumbnail = thumbnail;
    this.toolbar = toolbar;
    this.tvAlbumPrice = tvAlbumPrice;
    this.tvAlbumStatus = tvAlbumStatus;
    this.tvReleaseDate = tvReleaseDate;
    this.tvReleaseYear = tvReleaseYear;
    this.tvSongCountCopyright = tvSongCountCopyright;
    this.tvStatusSeparator = tvStatusSeparator;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes produce LayoutParams for that parent type.
    // attachToRoot stays false so that inflate returns this layout's own root rather than parent,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_album_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout, which must be a CoordinatorLayout. The lookups run in the
   * order below, and the first missing id ends the search.
   */
  @NonNull
  public static FragmentAlbumDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup writes its id into id before searching, so a break leaves id
    // naming the first view not found, and the code after the block reports it.
    missingId: {
      id = R.id.albumName;
      // findChildViewById searches the views below rootView; a null result means the layout has no
      // view with this id.
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.album_sections;
      ComposeView albumSections = ViewBindings.findChildViewById(rootView, id);
      if (albumSections == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.artistName;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.blurImg;
      ImageView blurImg = ViewBindings.findChildViewById(rootView, id);
      if (blurImg == null) {
        break missingId;
      }

      id = R.id.btn_browse_ringtune;
      MaterialButton btnBrowseRingtune = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowseRingtune == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_purchase_album;
      MaterialButton btnPurchaseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseAlbum == null) {
        break missingId;
      }

      id = R.id.col_toolbar;
      CollapsingToolbarLayout colToolbar = ViewBindings.findChildViewById(rootView, id);
      if (colToolbar == null) {
        break missingId;
      }

      id = R.id.container_album_info;
      ConstraintLayout containerAlbumInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerAlbumInfo == null) {
        break missingId;
      }

      // No lookup or null check here because the root itself fills this field; the cast throws
      // ClassCastException if the root is another type.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.fr_download;
      FrameLayout frDownload = ViewBindings.findChildViewById(rootView, id);
      if (frDownload == null) {
        break missingId;
      }

      id = R.id.gp_store_info;
      Group gpStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (gpStoreInfo == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_melo;
      ImageView ivMelo = ViewBindings.findChildViewById(rootView, id);
      if (ivMelo == null) {
        break missingId;
      }

      id = R.id.ll_songs;
      LinearLayout llSongs = ViewBindings.findChildViewById(rootView, id);
      if (llSongs == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The included layout is found as a plain View; ViewLoadingBinding.bind then resolves the
      // views inside it, and only after the null check.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingView = ViewLoadingBinding.bind(loadingView);

      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.songRecyclerView;
      RecyclerView songRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (songRecyclerView == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_album_price;
      TextView tvAlbumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumPrice == null) {
        break missingId;
      }

      id = R.id.tv_album_status;
      TextView tvAlbumStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumStatus == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      TextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_release_year;
      TextView tvReleaseYear = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseYear == null) {
        break missingId;
      }

      id = R.id.tv_song_count_copyright;
      TextView tvSongCountCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvSongCountCopyright == null) {
        break missingId;
      }

      id = R.id.tv_status_separator;
      TextView tvStatusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same cast already passed at the coordinator
      // step, so it cannot fail here.
      return new FragmentAlbumDetailBinding((CoordinatorLayout) rootView, albumName, albumSections,
          appbar, artistName, blurImg, btnBrowseRingtune, btnPlay, btnPurchaseAlbum, colToolbar,
          containerAlbumInfo, coordinator, frDownload, gpStoreInfo, ivDownload, ivFavorite, ivMelo,
          llSongs, binding_loadingView, pbDownload, scrollView, songRecyclerView, thumbnail, toolbar,
          tvAlbumPrice, tvAlbumStatus, tvReleaseDate, tvReleaseYear, tvSongCountCopyright,
          tvStatusSeparator);
    }
    // Runs only after a break. getResourceName turns the numeric id into package:type/entry form,
    // so a missing album_sections view yields a message ending in id/album_sections after the
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id, even if later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
