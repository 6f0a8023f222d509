/*
 * Wraps R.layout.fragment_message in a typed holder for a sender TextView and a content TextView
 * inside a LinearLayout. inflate creates the views and hands them to bind, which checks both text
 * views and builds the holder. bind throws with the resource name of the first one missing.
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

public final class FragmentMessageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageContent;

  /**
   * Same object as the root returned by getRoot, since bind assigns the cast root view to both.
   */
  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageSender;

  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView messageContent,
      @NonNull LinearLayout messageLayout, @NonNull TextView messageSender) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageLayout = messageLayout;
    this.messageSender = messageSender;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.messageContent;
      TextView messageContent = b_2.k(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      // The root view itself serves as messageLayout, so there is no lookup or null check here. A
      // root of another type throws ClassCastException at this cast, before messageSender is
      // checked.
      LinearLayout messageLayout = (LinearLayout) rootView;

      id = R.id.messageSender;
      TextView messageSender = b_2.k(rootView, id);
      if (messageSender == null) {
        break missingId;
      }

      return new FragmentMessageBinding((LinearLayout) rootView, messageContent, messageLayout,
          messageSender);
    }
    // id still holds messageContent or messageSender, whichever break was taken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
