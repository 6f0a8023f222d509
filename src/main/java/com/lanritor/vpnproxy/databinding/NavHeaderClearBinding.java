package com.lanritor.vpnproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanritor.vpnproxy.R;

/**
 * The type Nav header clear binding.
 */
public final class NavHeaderClearBinding {
  /**
   * The only state. This layout exposes no child views, so binding cannot fail on a missing id.
   */
  private final LinearLayout rootView;

  private NavHeaderClearBinding(LinearLayout rootView) {
    this.rootView = rootView;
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
   * @return the nav header clear binding
   */
  @NonNull
  public static NavHeaderClearBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Method to inflate a viewbinding and optionally attach the inflated layout root to the
   * given view parent.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the nav header clear binding
   */
  @NonNull
  public static NavHeaderClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root. Attaching is handled below.
    View root = inflater.inflate(R.layout.nav_header_clear, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Method to bind the provided view.
   *
   * @param rootView the root view
   * @return the nav header clear binding
   */
  @NonNull
  public static NavHeaderClearBinding bind(@NonNull View rootView) {
    // Explicit null check because no child lookup would otherwise touch rootView before the cast.
    // Without it a null would be wrapped silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new NavHeaderClearBinding((LinearLayout) rootView);
  }
}
