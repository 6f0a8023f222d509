/*
 * Binds the activity_privacy layout under a ConstraintLayout root, giving callers the accept
 * button, policy title, policy text and privacy link as public final fields. bind checks each id
 * in turn and either builds the object with all of them or throws, naming the first absent one.
 */
package com.lanritor.vpnproxy.databinding;

import ae.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanritor.vpnproxy.R;

/**
 * Binding for the privacy screen. All four child views are required.
 */
public final class ActivityPrivacyBinding {
  private final ConstraintLayout rootView;

  public final Button policyAcceptButton;

  public final TextView policyText;

  public final TextView policyTitle;

  public final TextView privacyLink;

  private ActivityPrivacyBinding(ConstraintLayout rootView,
      Button policyAcceptButton, TextView policyText,
      TextView policyTitle, TextView privacyLink) {
    this.rootView = rootView;
    this.policyAcceptButton = policyAcceptButton;
    this.policyText = policyText;
    this.policyTitle = policyTitle;
    this.privacyLink = privacyLink;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ActivityPrivacyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPrivacyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the only add to parent is the
    // addView call.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPrivacyBinding bind(View rootView) {
    int id;
    // Completing the labeled block is the only way to succeed. Any break skips the constructor and
    // falls through to the throw, with id still naming the view that was not found; a layout
    // lacking policy_title but holding the button and text fails on the third lookup.
    missingId: {
      id = R.id.policy_accept_button;
      Button policyAcceptButton = (Button) b_2.k(rootView, id);
      if (policyAcceptButton == null) {
        break missingId;
      }

      id = R.id.policy_text;
      TextView policyText = (TextView) b_2.k(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.policy_title;
      TextView policyTitle = (TextView) b_2.k(rootView, id);
      if (policyTitle == null) {
        break missingId;
      }

      id = R.id.privacyLink;
      TextView privacyLink = (TextView) b_2.k(rootView, id);
      if (privacyLink == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root other than a ConstraintLayout throws
      // ClassCastException only after all four lookups succeed.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, policyAcceptButton, policyText,
          policyTitle, privacyLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
