/*
 * Wraps R.layout.fragment_page3 in a typed holder whose root is a FixedAspectRatioFrameLayout with
 * description, icon and title children. inflate builds the views and passes them to bind. bind
 * fills local variables one by one and constructs the holder only if each check passes, so callers
 * never see a partly bound instance.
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

/**
 * Holds no state beyond the final view references, which the constructor sets once.
 */
public final class FragmentPage3Binding {
  @NonNull
  private final FixedAspectRatioFrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView title;

  private FragmentPage3Binding(@NonNull FixedAspectRatioFrameLayout rootView,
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

  @NonNull
  public static FragmentPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_page3, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage3Binding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one is reported by resource name.
    int id;
    // description is checked first, so it is the one reported when several children are missing.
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

      return new FragmentPage3Binding((FixedAspectRatioFrameLayout) rootView, description,
          iconImage, title);
    }
    // getResourceName gives a package:type/entry string, so a missing title yields a message
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
