/*
 * Binds the content_main layout: a ConstraintLayout root with a FrameLayout container for a banner
 * ad and a floating action button, both required.
 */
package com.lanritor.vpnproxy.databinding;

import ae.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanritor.vpnproxy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ContentMainBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout bannerAdContainer;

  public final FloatingActionButton fab;

  private ContentMainBinding(ConstraintLayout rootView,
      FrameLayout bannerAdContainer, FloatingActionButton fab) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.fab = fab;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ContentMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflate only for layout parameters, and attaching happens separately, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentMainBinding bind(View rootView) {
    int id;
    missingId: {
      // banner_ad_container is checked before fab, so when both are absent the error names
      // banner_ad_container.
      id = R.id.banner_ad_container;
      FrameLayout bannerAdContainer = (FrameLayout) b_2.k(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) b_2.k(rootView, id);
      if (fab == null) {
        break missingId;
      }

      return new ContentMainBinding((ConstraintLayout) rootView, bannerAdContainer, fab);
    }
    // The message comes from the id left by the failed lookup; a missing fab gives text ending in
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
