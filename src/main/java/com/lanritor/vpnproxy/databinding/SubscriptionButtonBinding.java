/*
 * Gives typed access to the subscription_button layout: its ConstraintLayout root, exposed again
 * as buyButton, plus a linear layout, a frame layout and three text views. Both inflate overloads
 * create the view tree detached, add it to the parent only when attachToParent is true, and hand
 * it to bind. bind checks the five children in a fixed order and throws on the first one whose
 * b_2.k result is null.
 */
package com.lanritor.vpnproxy.databinding;

import ae.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanritor.vpnproxy.R;

public final class SubscriptionButtonBinding {
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind stores the root view here, so buyButton and getRoot() return the
   * same object.
   */
  public final ConstraintLayout buyButton;

  public final LinearLayout buyButtonLinearLayout;

  public final TextView buyPriceText;

  public final FrameLayout buySaveFrameLayout;

  public final TextView buySaveText;

  public final TextView buyTitleText;

  private SubscriptionButtonBinding(ConstraintLayout rootView,
      ConstraintLayout buyButton, LinearLayout buyButtonLinearLayout,
      TextView buyPriceText, FrameLayout buySaveFrameLayout,
      TextView buySaveText, TextView buyTitleText) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.buyButtonLinearLayout = buyButtonLinearLayout;
    this.buyPriceText = buyPriceText;
    this.buySaveFrameLayout = buySaveFrameLayout;
    this.buySaveText = buySaveText;
    this.buyTitleText = buyTitleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SubscriptionButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SubscriptionButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without adding the view. The addView below does the attaching, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.subscription_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubscriptionButtonBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the ID checks.
      ConstraintLayout buyButton = (ConstraintLayout) rootView;

      // Lookups run linear layout, price text, save frame, save text, title text. The first null
      // ends the block with id naming that child. For example, a null buy_save_text yields a
      // message naming that ID even if buy_title_text is also null.
      id = R.id.buy_button_linear_layout;
      LinearLayout buyButtonLinearLayout = (LinearLayout) b_2.k(rootView, id);
      if (buyButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.buy_price_text;
      TextView buyPriceText = (TextView) b_2.k(rootView, id);
      if (buyPriceText == null) {
        break missingId;
      }

      id = R.id.buy_save_frame_layout;
      FrameLayout buySaveFrameLayout = (FrameLayout) b_2.k(rootView, id);
      if (buySaveFrameLayout == null) {
        break missingId;
      }

      id = R.id.buy_save_text;
      TextView buySaveText = (TextView) b_2.k(rootView, id);
      if (buySaveText == null) {
        break missingId;
      }

      id = R.id.buy_title_text;
      TextView buyTitleText = (TextView) b_2.k(rootView, id);
      if (buyTitleText == null) {
        break missingId;
      }

      return new SubscriptionButtonBinding((ConstraintLayout) rootView, buyButton,
          buyButtonLinearLayout, buyPriceText, buySaveFrameLayout, buySaveText, buyTitleText);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
