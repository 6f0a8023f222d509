/*
 * Wraps the fragment_loading_animation layout and exposes only its ConstraintLayout root. inflate
 * builds the layout and passes the root to bind, which casts it and makes no child lookups.
 */
package com.lanritor.vpnproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanritor.vpnproxy.R;

public final class FragmentLoadingAnimationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout animLayout;

  private FragmentLoadingAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animLayout) {
    this.rootView = rootView;
    this.animLayout = animLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loading_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingAnimationBinding bind(@NonNull View rootView) {
    // No id lookup runs here, and casting null succeeds in Java. Without this check, a null root
    // would produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws a ClassCastException here.
    ConstraintLayout animLayout = (ConstraintLayout) rootView;

    return new FragmentLoadingAnimationBinding((ConstraintLayout) rootView, animLayout);
  }
}
