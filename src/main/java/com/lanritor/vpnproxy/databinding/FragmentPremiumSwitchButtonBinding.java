/*
 * Wraps R.layout.fragment_premium_switch_button in a typed holder for three numbered subscription
 * options, plus the LinearLayout root. Each option has a header, a description and a price
 * TextView and its own LinearLayout. inflate creates the views and always hands them to bind,
 * which checks the twelve children and assigns the root to premiumSwicthLayout before calling the
 * private constructor. An instance exists only when every check passes, and the first absent child
 * makes bind throw a NullPointerException naming it.
 */
package com.lanritor.vpnproxy.databinding;

import ae.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanritor.vpnproxy.R;

public final class FragmentPremiumSwitchButtonBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final TextView header3;

  /**
   * Same object as the root from getRoot, because bind passes the cast root view for both.
   */
  @NonNull
  public final LinearLayout premiumSwicthLayout;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  @NonNull
  public final LinearLayout subscriptionDesc1;

  @NonNull
  public final LinearLayout subscriptionDesc2;

  @NonNull
  public final LinearLayout subscriptionDesc3;

  /**
   * Takes the views in the same order bind collects them. Swapping two arguments of the same type
   * would still compile, so the order must match the field names.
   */
  private FragmentPremiumSwitchButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description1, @NonNull TextView description2, @NonNull TextView description3,
      @NonNull TextView header1, @NonNull TextView header2, @NonNull TextView header3,
      @NonNull LinearLayout premiumSwicthLayout, @NonNull TextView price1, @NonNull TextView price2,
      @NonNull TextView price3, @NonNull LinearLayout subscriptionDesc1,
      @NonNull LinearLayout subscriptionDesc2, @NonNull LinearLayout subscriptionDesc3) {
    this.rootView = rootView;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.header1 = header1;
    this.header2 = header2;
    this.header3 = header3;
    this.premiumSwicthLayout = premiumSwicthLayout;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.subscriptionDesc1 = subscriptionDesc1;
    this.subscriptionDesc2 = subscriptionDesc2;
    this.subscriptionDesc3 = subscriptionDesc3;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumSwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own LinearLayout that bind casts, rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_premium_switch_button, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumSwitchButtonBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one is reported by resource name.
    int id;
    // Checks run description1 to 3, header1 to 3, price1 to 3, then subscriptionDesc1 to 3. If
    // price2 and header3 were both absent, header3 is checked first, so the message names header3.
    missingId: {
      id = R.id.description1;
      TextView description1 = b_2.k(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView description2 = b_2.k(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.description3;
      TextView description3 = b_2.k(rootView, id);
      if (description3 == null) {
        break missingId;
      }

      id = R.id.header1;
      TextView header1 = b_2.k(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header2;
      TextView header2 = b_2.k(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.header3;
      TextView header3 = b_2.k(rootView, id);
      if (header3 == null) {
        break missingId;
      }

      // The root view itself becomes premiumSwicthLayout, with no lookup. A root that is not a
      // LinearLayout throws ClassCastException here, after the six header and description checks
      // have passed.
      LinearLayout premiumSwicthLayout = (LinearLayout) rootView;

      id = R.id.price1;
      TextView price1 = b_2.k(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = b_2.k(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price3;
      TextView price3 = b_2.k(rootView, id);
      if (price3 == null) {
        break missingId;
      }

      id = R.id.subscriptionDesc1;
      LinearLayout subscriptionDesc1 = b_2.k(rootView, id);
      if (subscriptionDesc1 == null) {
        break missingId;
      }

      id = R.id.subscriptionDesc2;
      LinearLayout subscriptionDesc2 = b_2.k(rootView, id);
      if (subscriptionDesc2 == null) {
        break missingId;
      }

      id = R.id.subscriptionDesc3;
      LinearLayout subscriptionDesc3 = b_2.k(rootView, id);
      if (subscriptionDesc3 == null) {
        break missingId;
      }

      // The cast here repeats the one above on the same object, so both fields refer to one view.
      return new FragmentPremiumSwitchButtonBinding((LinearLayout) rootView, description1,
          description2, description3, header1, header2, header3, premiumSwicthLayout, price1, price2,
          price3, subscriptionDesc1, subscriptionDesc2, subscriptionDesc3);
    }
    // id holds whichever of the twelve IDs broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
