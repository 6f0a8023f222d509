package com.lanritor.vpnproxy.databinding;

import ae.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanritor.vpnproxy.R;

/**
 * The type Fragment tools binding.
 */
public final class FragmentToolsBinding {
  /**
   * Typed by the cast in bind. The layout root must stay a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * The Text tools.
   */
  public final TextView textTools;

  private FragmentToolsBinding(ConstraintLayout rootView, TextView textTools) {
    this.rootView = rootView;
    this.textTools = textTools;
  }

  /**
   * Gets root view.
   *
   * @return the root view
   */
  @NonNull
  public ConstraintLayout getRootView() {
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
   * @return the fragment tools binding
   */
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Method to inflate a viewbinding and optionally attach the inflated layout root to the
   * given view parent.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the fragment tools binding
   */
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, which bind then wraps.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    // A null parent here throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Method to bind the provided view.
   *
   * @param rootView the root view
   * @return the fragment tools binding
   */
  @SuppressWarnings("ReassignedVariable")
  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup assigns id only when it fails, which is the only path that reads it.
      TextView textTools = ViewFinder.findChild(rootView, R.id.text_tools);
      if (textTools == null) {
        id = R.id.text_tools;
        break missingId;
      }

      return new FragmentToolsBinding((ConstraintLayout) rootView, textTools);
    }
    // Reached only when text_tools is absent under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
