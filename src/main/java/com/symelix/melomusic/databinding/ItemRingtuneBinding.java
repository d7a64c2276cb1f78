/*
 * Binds an item_ringtune row: one label and three buttons. inflate creates the LinearLayout row
 * and passes it to bind, which checks btn_chorus, btn_verse_1, btn_verse_2 and tv_ringtune by id
 * in that order. It returns a binding only when all four are present; otherwise it throws naming
 * the first one not found. Click handling is left to callers, since no listeners are set here.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.symelix.melomusic.R;

/**
 * Handles for one R.layout.item_ringtune row: the song name and its verse and chorus buttons.
 */
public final class ItemRingtuneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Chorus button; like each field it is final and assigned only by the private constructor.
   */
  @NonNull
  public final MaterialButton btnChorus;

  /**
   * First verse button, taken from R.id.btn_verse_1; btnVerse2 below comes from R.id.btn_verse_2.
   */
  @NonNull
  public final MaterialButton btnVerse1;

  @NonNull
  public final MaterialButton btnVerse2;

  @NonNull
  public final TextView tvRingtune;

  /**
   * Receives the four children in the same order bind looks them up.
   */
  private ItemRingtuneBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnChorus,
      @NonNull MaterialButton btnVerse1, @NonNull MaterialButton btnVerse2,
      @NonNull TextView tvRingtune) {
    this.rootView = rootView;
    this.btnChorus = btnChorus;
    this.btnVerse1 = btnVerse1;
    this.btnVerse2 = btnVerse2;
    this.tvRingtune = tvRingtune;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingtuneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingtuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the row, so the attach below happens at most once.
    View root = inflater.inflate(R.layout.item_ringtune, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingtuneBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_chorus;
      MaterialButton btnChorus = ViewBindings.findChildViewById(rootView, id);
      if (btnChorus == null) {
        break missingId;
      }

      id = R.id.btn_verse_1;
      MaterialButton btnVerse1 = ViewBindings.findChildViewById(rootView, id);
      if (btnVerse1 == null) {
        break missingId;
      }

      id = R.id.btn_verse_2;
      MaterialButton btnVerse2 = ViewBindings.findChildViewById(rootView, id);
      if (btnVerse2 == null) {
        break missingId;
      }

      id = R.id.tv_ringtune;
      TextView tvRingtune = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtune == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemRingtuneBinding((LinearLayout) rootView, btnChorus, btnVerse1, btnVerse2,
          tvRingtune);
    }
    // Example: if only btn_verse_2 is absent, the chorus and first-verse checks pass, id is
    // R.id.btn_verse_2, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
