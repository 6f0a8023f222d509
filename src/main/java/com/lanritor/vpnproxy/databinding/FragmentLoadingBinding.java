/*
 * Wraps the loading screen's inflated layout in a typed holder. inflate creates the views from
 * R.layout.fragment_loading and always finishes in bind, which checks that the four required
 * children exist before it calls the private constructor. An instance therefore exists only when
 * every field is non-null, and a missing child makes bind throw instead.
 */
package com.lanritor.vpnproxy.databinding;

import ae.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.lanritor.vpnproxy.R;

public final class FragmentLoadingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView noInterntetText;

  @NonNull
  public final ProgressBar progressBar3;

  private FragmentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView logoImage,
      @NonNull TextView noInterntetText, @NonNull ProgressBar progressBar3) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.logoImage = logoImage;
    this.noInterntetText = noInterntetText;
    this.progressBar3 = progressBar3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check. Passing false to inflate above keeps root as the inflated layout itself rather than
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one is reported by resource name.
    int id;
    // Any break leaves id set to the child that failed, so the code after this block can name it.
    // A full pass returns and never reaches the throw.
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = b_2.k(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = b_2.k(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.no_interntet_text;
      TextView noInterntetText = b_2.k(rootView, id);
      if (noInterntetText == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = b_2.k(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new FragmentLoadingBinding((ConstraintLayout) rootView, fragmentContainerView,
          logoImage, noInterntetText, progressBar3);
    }
    // The name comes back in package:type/entry form, so a missing logo_image yields a message
    // ending in id/logo_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
