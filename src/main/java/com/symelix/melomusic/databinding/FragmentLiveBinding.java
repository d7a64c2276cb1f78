/*
 * Binds the live fragment layout, a ConstraintLayout root, to fifteen typed children. They are
 * ConstraintLayout helpers (a Barrier and two Groups), a media3 PlayerView, a ScrollView, a
 * toolbar, a button, a card, two images, three text views, and nested bindings for the included
 * error and loading layouts. inflate builds the tree and passes its root to bind. bind checks all
 * fifteen ids in the same order as the fields and stops at the first absent one, throwing with its
 * resource name. Otherwise it hands every reference to the private constructor, which stores them
 * in final fields.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.symelix.melomusic.R;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view. It still needs its own id in the layout and is
   * required like any other child.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final ViewErrorBinding errorView;

  /**
   * Group is also a helper view, required by id. This class only holds the reference and changes
   * no visibility itself.
   */
  @NonNull
  public final Group gpDate;

  @NonNull
  public final Group gpLiveContent;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ViewLoadingBinding loadingView;

  /**
   * Holds only the PlayerView widget. Nothing in this class attaches a player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ScrollView svLiveContent;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Sixteen parameters, including the root. Several share a type (three TextViews, two ImageViews,
   * two Groups), so the call in bind must keep this order or views are silently swapped.
   */
  private FragmentLiveBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierTop,
      @NonNull MaterialButton btnShare, @NonNull MaterialCardView cardImage,
      @NonNull ViewErrorBinding errorView, @NonNull Group gpDate, @NonNull Group gpLiveContent,
      @NonNull ImageView ivDate, @NonNull ImageView ivImage,
      @NonNull ViewLoadingBinding loadingView, @NonNull PlayerView playerView,
      @NonNull ScrollView svLiveContent, @NonNull MaterialToolbar toolbar, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.btnShare = btnShare;
    this.cardImage = cardImage;
    this.errorView = errorView;
    this.gpDate = gpDate;
    this.gpLiveContent = gpLiveContent;
    this.ivDate = ivDate;
    this.ivImage = ivImage;
    this.loadingView = loadingView;
    this.playerView = playerView;
    this.svLiveContent = svLiveContent;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root itself comes back for bind to cast.
    // Attaching, if asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id still in "id".
    int id;
    // Example: a layout lacking both gp_live_content and tv_desc passes the first five checks and
    // breaks at gp_live_content with id holding it. tv_desc is then never looked up or reported.
    missingId: {
      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.card_image;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Wrapped at once. Only the nested binding is kept, never the raw View.
      ViewErrorBinding binding_errorView = ViewErrorBinding.bind(errorView);

      id = R.id.gp_date;
      Group gpDate = ViewBindings.findChildViewById(rootView, id);
      if (gpDate == null) {
        break missingId;
      }

      id = R.id.gp_live_content;
      Group gpLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (gpLiveContent == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingView = ViewLoadingBinding.bind(loadingView);

      id = R.id.player_view;
      // As with every lookup here, the generic result is cast on assignment. A view with this id
      // that is not a PlayerView throws ClassCastException instead of the missing-view exception.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.sv_live_content;
      ScrollView svLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (svLiveContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check. It fails with ClassCastException if bind was
      // given a different root type.
      return new FragmentLiveBinding((ConstraintLayout) rootView, barrierTop, btnShare, cardImage,
          binding_errorView, gpDate, gpLiveContent, ivDate, ivImage, binding_loadingView, playerView,
          svLiveContent, toolbar, tvDate, tvDesc, tvName);
    }
    // Any of the fifteen lookups can lead here. The message carries the package:id/entry name of
    // the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
