/*
 * Binds the fragment_apps layout, a LinearLayout root holding an ImageView and a SwitchCompat that
 * must both be present.
 */
package com.lanritor.vpnproxy.databinding;

import ae.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.lanritor.vpnproxy.R;

public final class FragmentAppsBinding {
  private final LinearLayout rootView;

  public final ImageView imageView;

  public final SwitchCompat switchView;

  private FragmentAppsBinding(LinearLayout rootView, ImageView imageView,
      SwitchCompat switchView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.switchView = switchView;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  public static FragmentAppsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAppsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAppsBinding bind(View rootView) {
    int id;
    // imageView is looked up first, then switch_view. A null from b_2.k on either leaves the block
    // with id still naming that view, and that id's resource name goes into the thrown
    // NullPointerException.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) b_2.k(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = (SwitchCompat) b_2.k(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // No check comes before the LinearLayout cast, so a different root type throws
      // ClassCastException here instead.
      return new FragmentAppsBinding((LinearLayout) rootView, imageView, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
