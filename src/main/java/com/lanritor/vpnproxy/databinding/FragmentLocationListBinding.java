/*
 * Wraps R.layout.fragment_location_list, a ConstraintLayout holding a Button and a RecyclerView,
 * in a typed holder. inflate creates the views and delegates to bind, which checks both children
 * and constructs the holder only when both are present. Otherwise bind throws with the missing
 * ID's name.
 */
package com.lanritor.vpnproxy.databinding;

import ae.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanritor.vpnproxy.R;

public final class FragmentLocationListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button goPremiumButton;

  @NonNull
  public final RecyclerView locationsList;

  private FragmentLocationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button goPremiumButton, @NonNull RecyclerView locationsList) {
    this.rootView = rootView;
    this.goPremiumButton = goPremiumButton;
    this.locationsList = locationsList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout's top view. When parent is non-null, it
    // still supplies the layout parameters for that view.
    View root = inflater.inflate(R.layout.fragment_location_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationListBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one is reported by resource name.
    int id;
    // With go_premium_button missing, the first break fires, and the message names that ID even if
    // locations_list is missing too.
    missingId: {
      id = R.id.go_premium_button;
      Button goPremiumButton = b_2.k(rootView, id);
      if (goPremiumButton == null) {
        break missingId;
      }

      id = R.id.locations_list;
      RecyclerView locationsList = b_2.k(rootView, id);
      if (locationsList == null) {
        break missingId;
      }

      return new FragmentLocationListBinding((ConstraintLayout) rootView, goPremiumButton,
          locationsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
