/*
 * Wraps R.layout.fragment_page2, rooted at a FixedAspectRatioFrameLayout, in a typed holder for a
 * title, a description and an icon. Both inflate overloads end in bind, which runs three null
 * checks and calls the private constructor only after all of them pass. A failed check throws a
 * NullPointerException naming that resource instead.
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

public final class FragmentPage2Binding {
  @NonNull
  private final FixedAspectRatioFrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView title;

  private FragmentPage2Binding(@NonNull FixedAspectRatioFrameLayout rootView,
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
  public static FragmentPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is the layout's own root and not parent, which is
    // what bind casts below.
    View root = inflater.inflate(R.layout.fragment_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage2Binding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one is reported by resource name.
    int id;
    // If iconImage is missing, the break after its check leaves id at R.id.iconImage, and title is
    // never examined.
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

      // Casts the root. A different root type in the layout throws ClassCastException here.
      return new FragmentPage2Binding((FixedAspectRatioFrameLayout) rootView, description,
          iconImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
