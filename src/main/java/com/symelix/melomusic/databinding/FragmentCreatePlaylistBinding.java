/*
 * Binds the fragment_create_playlist layout, a LinearLayout root with a toolbar, a
 * TextInputLayout, a TextInputEditText and a MaterialButton, to public final fields. bind looks up
 * btn_create, et_name, til_name and toolbar in that order. It passes them to the private
 * constructor only when all four were found; the first one missing is named in the thrown
 * exception.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.symelix.melomusic.R;

public final class FragmentCreatePlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCreate;

  /**
   * The TextInputEditText and the TextInputLayout are bound separately, each by its own id, so
   * neither field is reached through the other.
   */
  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCreatePlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCreate, @NonNull TextInputEditText etName,
      @NonNull TextInputLayout tilName, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.etName = etName;
    this.tilName = tilName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only, and attaching is done by addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout with all four ids; another root type fails with
   * ClassCastException at the cast in the return.
   */
  @NonNull
  public static FragmentCreatePlaylistBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // If et_name is absent, the block is left right after btn_create was found, and id then holds
    // R.id.et_name.
    missingId: {
      id = R.id.btn_create;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCreatePlaylistBinding((LinearLayout) rootView, btnCreate, etName, tilName,
          toolbar);
    }
    // Reached only through a break, so id names the lookup that failed; its package:type/entry
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
