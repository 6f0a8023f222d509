package com.lanritor.vpnproxy.databinding;

import ae.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanritor.vpnproxy.R;

/**
 * The type Fragment privacy binding.
 */
public final class FragmentPrivacyBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it. getRootView and getRoot both
   * return this same object.
   */
  private final ConstraintLayout rootView;

  /**
   * The Policy accept button.
   */
  public final Button policyAcceptButton;

  /**
   * The Policy text.
   */
  public final TextView policyText;

  /**
   * The Policy title.
   */
  public final TextView policyTitle;

  /**
   * The Privacy link.
   */
  public final TextView privacyLink;

  private FragmentPrivacyBinding(ConstraintLayout rootView, Button policyAcceptButton,
      TextView policyText, TextView policyTitle, TextView privacyLink) {
    this.rootView = rootView;
    this.policyAcceptButton = policyAcceptButton;
    this.policyText = policyText;
    this.policyTitle = policyTitle;
    this.privacyLink = privacyLink;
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
   * @return the fragment privacy binding
   */
  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no parent to build layout params from,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Method to inflate a viewbinding and optionally attach the inflated layout root to the
   * given view parent.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the fragment privacy binding
   */
  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build the root's layout params. Because the flag
    // is false, the inflated root is returned instead of the parent, so bind always wraps the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Method to bind the provided view.
   *
   * @param rootView the root view
   * @return the fragment privacy binding
   */
  @SuppressWarnings("ReassignedVariable")
  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break reports the view that was actually missing. The
      // lookups run in this order, so only the first absent view is named.
      id = R.id.policy_accept_button;
      Button policyAcceptButton = ViewFinder.findChild(rootView, R.id.policy_accept_button);
      if (policyAcceptButton == null) {
        break missingId;
      }

      id = R.id.policy_text;
      TextView policyText = ViewFinder.findChild(rootView, R.id.policy_text);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.policy_title;
      TextView policyTitle = ViewFinder.findChild(rootView, R.id.policy_title);
      if (policyTitle == null) {
        break missingId;
      }

      id = R.id.privacyLink;
      TextView privacyLink = ViewFinder.findChild(rootView, R.id.privacyLink);
      if (privacyLink == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentPrivacyBinding((ConstraintLayout) rootView, policyAcceptButton,
          policyText, policyTitle, privacyLink);
    }
    // Reached only through a break. For example, if the button was found but the text was not, id
    // holds R.id.policy_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
