/*
 * Wraps R.layout.fragment_page1 in a typed holder that exposes its title, description and icon
 * views, with a FixedAspectRatioFrameLayout as root. inflate creates the tree and delegates to
 * bind. bind checks description, iconImage and title in that order and constructs the holder only
 * when all three are found, so no field is ever null.
 */
package com.lanritor.vpnproxy.databinding;

import ae.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanritor.vpnproxy.R;
import com.lanritor.vpnproxy.ui.FixedAspectRatioFrameLayout;

public final class FragmentPage1Binding {
  @NonNull
  private final FixedAspectRatioFrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView title;

  private FragmentPage1Binding(@NonNull FixedAspectRatioFrameLayout rootView,
      @NonNull TextView description, @NonNull ImageView iconImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.iconImage = iconImage;
    this.title = title;
  }

  @NonNull
  public FixedAspectRatioFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters from the XML are not applied until it is
   * added to a container.
   */
  @NonNull
  public static FragmentPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_page1, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage1Binding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = b_2.k(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = b_2.k(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = b_2.k(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FixedAspectRatioFrameLayout, otherwise this cast throws
      // ClassCastException.
      return new FragmentPage1Binding((FixedAspectRatioFrameLayout) rootView, description,
          iconImage, title);
    }
    // Reached only by a break, with id naming the first of the three checks that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
