/*
 * Binds the activity_main layout, whose root is a DrawerLayout. Three children found by id, a
 * navigation view, a progress bar and its frame, must all be present before a binding object is
 * built.
 */
package com.lanritor.vpnproxy.databinding;

import ae.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lanritor.vpnproxy.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding {
  private final DrawerLayout rootView;

  /**
   * This holds the same object as rootView, because bind casts the one root view into both fields.
   */
  public final DrawerLayout drawerLayout;

  public final NavigationView navView;

  public final ProgressBar progressBar2;

  public final FrameLayout progressBarLayout;

  private ActivityMainBinding(DrawerLayout rootView, DrawerLayout drawerLayout,
      NavigationView navView, ProgressBar progressBar2,
      FrameLayout progressBarLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.progressBar2 = progressBar2;
    this.progressBarLayout = progressBarLayout;
  }

  public View getRoot() {
    return getRootView();
  }

  public DrawerLayout getRootView() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attaching is requested, it is done by the addView call
    // below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    DrawerLayout drawerLayout = (DrawerLayout) rootView;
    int id;
    // Each lookup sets id before searching, so a failed check leaves id holding that view's id.
    // Checks run in field order and the first missing view is reported: if nav_view is found but
    // progressBar2 is not, the message names progressBar2.
    missingId: {
      id = R.id.nav_view;
      NavigationView navView = (NavigationView) b_2.k(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = (ProgressBar) b_2.k(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      FrameLayout progressBarLayout = (FrameLayout) b_2.k(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, navView, progressBar2,
          progressBarLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
