/*
 * Binds the about-screen layout to typed view references. inflate builds the view tree from
 * R.layout.activity_about and hands it to bind, which looks up four required children by id and
 * wraps them with the LinearLayout root. A missing child ends in a NullPointerException that names
 * its id, so a binding exists only when every view was found.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.symelix.melomusic.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final ImageView aboutLogo;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView about,
      @NonNull ImageView aboutLogo, @NonNull TextView copyright,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.about = about;
    this.aboutLogo = aboutLogo;
    this.copyright = copyright;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's parent-dependent layout attributes are not resolved and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand below. The parent
    // still supplies layout params, and the root stays unattached unless the caller asks; passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id pointing at the first
    // missing view. For example, a layout without aboutLogo reports R.id.aboutLogo.
    missingId: {
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.aboutLogo;
      ImageView aboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogo == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, about, aboutLogo, copyright,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
