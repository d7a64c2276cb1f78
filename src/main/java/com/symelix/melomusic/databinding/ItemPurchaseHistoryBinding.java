/*
 * Turns one inflated history row into typed references to its logo and five text views. The
 * inflate overloads build the tree from item_purchase_history and defer to bind. bind finds each
 * child by id in a fixed order and throws at the first absent one; otherwise it hands all six
 * views plus the root to the private constructor, so no field is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symelix.melomusic.R;

/**
 * Handles for one R.layout.item_purchase_history row, shared by purchase and coin history:
 * logo, title, date, amount, currency and earned coins.
 */
public final class ItemPurchaseHistoryBinding implements ViewBinding {
  /**
   * getRoot returns this reference; the root is a LinearLayout, so binding a view of another type
   * fails at the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEarnAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so the six child fields are assigned exactly once and stay fixed
   * afterwards.
   */
  private ItemPurchaseHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvAmount, @NonNull TextView tvCurrency, @NonNull TextView tvDate,
      @NonNull TextView tvEarnAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvDate = tvDate;
    this.tvEarnAmount = tvEarnAmount;
    this.tvTitle = tvTitle;
  }

  /**
   * Return type narrowed to LinearLayout from ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the caller gets an unattached root and must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is done below so the returned view is always
    // the layout root.
    View root = inflater.inflate(R.layout.item_purchase_history, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws with root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // With tv_amount and tv_title both absent, the message names tv_amount, the first of the two
      // checked.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_earn_amount;
      TextView tvEarnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemPurchaseHistoryBinding((LinearLayout) rootView, ivLogo, tvAmount, tvCurrency,
          tvDate, tvEarnAmount, tvTitle);
    }
    // getResourceName returns package:type/entry, for example a name ending in :id/tv_earn_amount
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
