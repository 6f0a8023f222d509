package com.lanritor.vpnproxy.databinding;

import ae.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.lanritor.vpnproxy.R;

/**
 * The type Fragment rate us dialog binding.
 */
public final class FragmentRateUsDialogBinding {
  /**
   * The same object is also exposed as the list field.
   */
  private final FrameLayout rootView;

  /**
   * The Fragment rate us.
   */
  public final FragmentContainerView fragmentRateUs;

  /**
   * The List.
   */
  public final FrameLayout list;

  private FragmentRateUsDialogBinding(FrameLayout rootView, FragmentContainerView fragmentRateUs,
      FrameLayout list) {
    this.rootView = rootView;
    this.fragmentRateUs = fragmentRateUs;
    this.list = list;
  }

  /**
   * Gets root view.
   *
   * @return the root view
   */
  @NonNull
  public FrameLayout getRootView() {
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
   * @return the fragment rate us dialog binding
   */
  @NonNull
  public static FragmentRateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Method to inflate a viewbinding and optionally attach the inflated layout root to the
   * given view parent.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the fragment rate us dialog binding
   */
  @NonNull
  public static FragmentRateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root, so bind receives the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_rate_us_dialog, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Method to bind the provided view.
   *
   * @param rootView the root view
   * @return the fragment rate us dialog binding
   */
  @SuppressWarnings("ReassignedVariable")
  @NonNull
  public static FragmentRateUsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is assigned only in the failure branch. That is enough because the break is its
      // only reader.
      FragmentContainerView fragmentRateUs = ViewFinder.findChild(rootView, R.id.fragmentRateUs);
      if (fragmentRateUs == null) {
        id = R.id.fragmentRateUs;
        break missingId;
      }

      // list is the root itself, not a looked-up child, so it cannot be missing and is identical
      // to rootView.
      FrameLayout list = (FrameLayout) rootView;

      return new FragmentRateUsDialogBinding((FrameLayout) rootView, fragmentRateUs, list);
    }
    // Only reachable when fragmentRateUs was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
