/*
 * Wraps the views of R.layout.fragment_location in a typed holder with a LinearLayout root and
 * four required children. Both inflate overloads build the tree and pass it to bind. bind checks
 * the children in field order and calls the private constructor only when all four are found, so
 * no instance ever carries a null field.
 */
package com.lanritor.vpnproxy.databinding;

import ae.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanritor.vpnproxy.R;

public final class FragmentLocationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final FrameLayout premiumBuble;

  @NonNull
  public final TextView textView2;

  private FragmentLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView locationIcon,
      @NonNull TextView messageContent, @NonNull FrameLayout premiumBuble,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.locationIcon = locationIcon;
    this.messageContent = messageContent;
    this.premiumBuble = premiumBuble;
    this.textView2 = textView2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    // Inflation above never attaches, so root is the layout's own top view. Attaching here
    // requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one is reported by resource name.
    int id;
    // Checks run in the order icon, message, bubble, label. If both premium_buble and textView2
    // were absent, id would hold premium_buble and only that name would be reported.
    missingId: {
      id = R.id.location_icon;
      ImageView locationIcon = b_2.k(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.messageContent;
      TextView messageContent = b_2.k(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.premium_buble;
      FrameLayout premiumBuble = b_2.k(rootView, id);
      if (premiumBuble == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = b_2.k(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new FragmentLocationBinding((LinearLayout) rootView, locationIcon, messageContent,
          premiumBuble, textView2);
    }
    // Runs only after a break, with id naming the first child whose result was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
