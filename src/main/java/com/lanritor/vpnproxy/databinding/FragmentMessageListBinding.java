/*
 * Wraps R.layout.fragment_message_list, a LinearLayout with a RecyclerView, an EditText and a
 * CircularProgressButton, in a typed holder. inflate always ends in bind, which checks the three
 * children in order and only then calls the private constructor, so every instance has all fields
 * set. Otherwise bind throws, naming the first missing ID.
 */
package com.lanritor.vpnproxy.databinding;

import ae.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.lanritor.vpnproxy.R;

public final class FragmentMessageListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EditText messageField;

  @NonNull
  public final CircularProgressButton sendMessage;

  private FragmentMessageListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull EditText messageField, @NonNull CircularProgressButton sendMessage) {
    this.rootView = rootView;
    this.list = list;
    this.messageField = messageField;
    this.sendMessage = sendMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own top view, which is what bind expects. A
    // non-null parent only lends it layout parameters here.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = b_2.k(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.messageField;
      EditText messageField = b_2.k(rootView, id);
      if (messageField == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      CircularProgressButton sendMessage = b_2.k(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. Any other root type throws ClassCastException instead of
      // the missing-view error.
      return new FragmentMessageListBinding((LinearLayout) rootView, list, messageField,
          sendMessage);
    }
    // A missing messageField, for instance, leaves id at R.id.messageField, so the message names
    // it even though list was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
