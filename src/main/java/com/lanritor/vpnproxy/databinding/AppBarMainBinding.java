/*
 * Binds the app_bar_main layout, a CoordinatorLayout root holding one required Toolbar found by
 * id.
 */
package com.lanritor.vpnproxy.databinding;

import ae.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lanritor.vpnproxy.R;

public final class AppBarMainBinding {
  private final CoordinatorLayout rootView;

  public final Toolbar toolbar;

  private AppBarMainBinding(CoordinatorLayout rootView, Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public View getRoot() {
    return getRootView();
  }

  public CoordinatorLayout getRootView() {
    return rootView;
  }

  public static AppBarMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppBarMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppBarMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // With one required view, there are two outcomes: the toolbar is found and the binding is
      // returned, or it is missing and the throw below names R.id.toolbar's resource.
      Toolbar toolbar = (Toolbar) b_2.k(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after the toolbar is found, so a wrong root type fails with
      // ClassCastException rather than the missing-view message.
      return new AppBarMainBinding((CoordinatorLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
