package com.lanritor.vpnproxy.databinding;

import ae.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanritor.vpnproxy.R;

/**
 * The type Nav header main binding.
 */
public final class NavHeaderMainBinding {
  /**
   * Must match the cast in bind. The layout root has to be a LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * The Image view.
   */
  public final ImageView imageView;

  /**
   * The Text view.
   */
  public final TextView textView;

  private NavHeaderMainBinding(LinearLayout rootView, ImageView imageView, TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Gets root view.
   *
   * @return the root view
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Method to provide the root element of this layout.
   *
   * @return rootView view
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Method to inflate a viewbinding by the layout inflater.
   *
   * @param inflater the inflater
   * @return the nav header main binding
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Method to inflate a viewbinding and optionally attach the inflated layout root to the
   * given view parent.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the nav header main binding
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root, which is what bind expects.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Method to bind the provided view.
   *
   * @param rootView the root view
   * @return the nav header main binding
   */
  @SuppressWarnings("ReassignedVariable")
  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned only on failure. imageView is checked before textView, so it is reported
      // first if both are missing.
      ImageView imageView = ViewFinder.findChild(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      TextView textView = ViewFinder.findChild(rootView, R.id.textView);
      if (textView == null) {
        id = R.id.textView;
        break missingId;
      }

      // Both children are non-null here. The cast fails if the root is not a LinearLayout.
      return new NavHeaderMainBinding((LinearLayout) rootView, imageView, textView);
    }
    // Only reached after a break, naming the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
