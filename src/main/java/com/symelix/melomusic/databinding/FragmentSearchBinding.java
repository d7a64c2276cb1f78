/*
 * Wraps the search screen layout, rooted at a LinearLayout, in typed fields for twenty-three
 * children, among them a TextInputEditText and TextInputLayout, a TabLayout and ViewPager2, two
 * RecyclerViews, a MaterialCardView with an ImageView and two TextViews, several labels and
 * containers, and three panels kept as nested bindings. inflate creates the tree and passes it to
 * bind, which looks up every child by id and wraps the three panels as it goes. Only if all
 * lookups succeed is the private constructor called; otherwise bind throws with the name of the
 * first absent id.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.symelix.melomusic.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout clearRecent;

  @NonNull
  public final MaterialCardView cvPickForYou;

  /**
   * emptyView, errorView and loadingView hold nested bindings, not Views; each is built in bind
   * from the view found under its id.
   */
  @NonNull
  public final ViewEmptyBinding emptyView;

  @NonNull
  public final ViewErrorBinding errorView;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * ivSong, tvSongTitle and tvSongArtists are separate fields; this class sets no image or text on
   * them.
   */
  @NonNull
  public final ImageView ivSong;

  @NonNull
  public final LinearLayout llPickForYou;

  @NonNull
  public final LinearLayout llRecent;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final ViewLoadingBinding loadingView;

  /**
   * recentSearchLabels, llRecent and clearRecent are LinearLayouts exposed directly; any click or
   * visibility handling belongs to the caller.
   */
  @NonNull
  public final LinearLayout recentSearchLabels;

  @NonNull
  public final RecyclerView rvGenres;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final NestedScrollView srPickForYou;

  /**
   * tabLayout and viewPager are bound as independent fields; nothing here connects the tabs to the
   * pager, so any link must be set up by the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextView tvLabelGenre;

  @NonNull
  public final TextView tvLabelPickForYou;

  @NonNull
  public final TextView tvLabelRecent;

  @NonNull
  public final TextView tvSongArtists;

  @NonNull
  public final TextView tvSongTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, with parameters in the same alphabetical order as the lookups in bind, its only
   * caller; adding a view means changing the fields, this list and the final call in bind
   * together.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout clearRecent, @NonNull MaterialCardView cvPickForYou,
      @NonNull ViewEmptyBinding emptyView, @NonNull ViewErrorBinding errorView,
      @NonNull TextInputEditText etSearch, @NonNull ImageView ivSong,
      @NonNull LinearLayout llPickForYou, @NonNull LinearLayout llRecent,
      @NonNull LinearLayout llResult, @NonNull ViewLoadingBinding loadingView,
      @NonNull LinearLayout recentSearchLabels, @NonNull RecyclerView rvGenres,
      @NonNull RecyclerView rvSearchHistory, @NonNull NestedScrollView srPickForYou,
      @NonNull TabLayout tabLayout, @NonNull TextInputLayout tilSearch, @NonNull TextView tvLabelGenre,
      @NonNull TextView tvLabelPickForYou, @NonNull TextView tvLabelRecent,
      @NonNull TextView tvSongArtists, @NonNull TextView tvSongTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clearRecent = clearRecent;
    this.cvPickForYou = cvPickForYou;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.etSearch = etSearch;
    this.ivSong = ivSong;
    this.llPickForYou = llPickForYou;
    this.llRecent = llRecent;
    this.llResult = llResult;
    this.loadingView = loadingView;
    this.recentSearchLabels = recentSearchLabels;
    this.rvGenres = rvGenres;
    this.rvSearchHistory = rvSearchHistory;
    this.srPickForYou = srPickForYou;
    this.tabLayout = tabLayout;
    this.tilSearch = tilSearch;
    this.tvLabelGenre = tvLabelGenre;
    this.tvLabelPickForYou = tvLabelPickForYou;
    this.tvLabelRecent = tvLabelRecent;
    this.tvSongArtists = tvSongArtists;
    this.tvSongTitle = tvSongTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the root view itself rather than the
    // parent. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before its lookup, so a break exits this block with id naming the view
    // that failed and the lookups after it do not run. For example, if clearRecent were absent,
    // cancel would already be found, id would hold R.id.clearRecent, and the twenty-one later
    // lookups would be skipped.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clearRecent;
      LinearLayout clearRecent = ViewBindings.findChildViewById(rootView, id);
      if (clearRecent == null) {
        break missingId;
      }

      id = R.id.cv_pick_for_you;
      MaterialCardView cvPickForYou = ViewBindings.findChildViewById(rootView, id);
      if (cvPickForYou == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The empty panel is wrapped as soon as it is found, before the next lookup; only the
      // wrapper reaches the constructor.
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

      id = R.id.iv_song;
      ImageView ivSong = ViewBindings.findChildViewById(rootView, id);
      if (ivSong == null) {
        break missingId;
      }

      id = R.id.ll_pick_for_you;
      LinearLayout llPickForYou = ViewBindings.findChildViewById(rootView, id);
      if (llPickForYou == null) {
        break missingId;
      }

      id = R.id.ll_recent;
      LinearLayout llRecent = ViewBindings.findChildViewById(rootView, id);
      if (llRecent == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Same pattern as the other two panels: the raw View is found, checked, then replaced by its
      // binding.
      ViewLoadingBinding binding_loadingView = ViewLoadingBinding.bind(loadingView);

      id = R.id.recentSearchLabels;
      LinearLayout recentSearchLabels = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchLabels == null) {
        break missingId;
      }

      id = R.id.rv_genres;
      RecyclerView rvGenres = ViewBindings.findChildViewById(rootView, id);
      if (rvGenres == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.sr_pick_for_you;
      NestedScrollView srPickForYou = ViewBindings.findChildViewById(rootView, id);
      if (srPickForYou == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      // The three label TextViews are required like every other field; a layout variant without
      // one of them fails in bind.
      id = R.id.tv_label_genre;
      TextView tvLabelGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGenre == null) {
        break missingId;
      }

      id = R.id.tv_label_pick_for_you;
      TextView tvLabelPickForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPickForYou == null) {
        break missingId;
      }

      id = R.id.tv_label_recent;
      TextView tvLabelRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRecent == null) {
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

      id = R.id.viewPager;
      // Last lookup; reaching the return below means all twenty-three children were found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentSearchBinding((LinearLayout) rootView, cancel, clearRecent, cvPickForYou,
          binding_emptyView, binding_errorView, etSearch, ivSong, llPickForYou, llRecent, llResult,
          binding_loadingView, recentSearchLabels, rvGenres, rvSearchHistory, srPickForYou, tabLayout,
          tilSearch, tvLabelGenre, tvLabelPickForYou, tvLabelRecent, tvSongArtists, tvSongTitle,
          viewPager);
    }
    // Only reached by a break. The id is turned into its resource name so the message shows which
    // view was absent, and NullPointerException is thrown instead of returning a binding with null
    // fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
