/*
 * Binds the fragment_home layout's ScrollView root and ten child views to typed final fields.
 * inflate builds the layout, optionally adds it to a parent itself, and passes the root to bind.
 * bind checks the ten ids in declaration order and returns a binding only if each lookup found a
 * view. The first null ends the search, and its id is reported in a NullPointerException. No child
 * is taken from the root by a cast, unlike in FragmentConnectInfoBinding.
 */
package com.lanritor.vpnproxy.databinding;

import ae.ViewChildFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.lanritor.vpnproxy.R;

public final class FragmentHomeBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * An ImageButton here, while FragmentHomeConnectedBinding casts the view under the same
   * connect_button id to Button. Each binding's cast must match the class used in its own layout.
   */
  @NonNull
  public final ImageButton connectButton;

  @NonNull
  public final ImageView connectionStateAnimImage;

  @NonNull
  public final TextView connectionStateText;

  @NonNull
  public final Button fixConnectionButton;

  @NonNull
  public final LinearLayout fixConnectionButtonLayout;

  @NonNull
  public final FragmentContainerView fragmentRateUs;

  @NonNull
  public final LinearLayout speedUpButton;

  @NonNull
  public final LinearLayout speedUpLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final FrameLayout wgSwicthLayout;

  /**
   * Private, so callers get instances only from bind, which passes each view after its null check.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull ImageButton connectButton,
      @NonNull ImageView connectionStateAnimImage, @NonNull TextView connectionStateText,
      @NonNull Button fixConnectionButton, @NonNull LinearLayout fixConnectionButtonLayout,
      @NonNull FragmentContainerView fragmentRateUs, @NonNull LinearLayout speedUpButton,
      @NonNull LinearLayout speedUpLayout, @NonNull TextView textView4,
      @NonNull FrameLayout wgSwicthLayout) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.connectionStateAnimImage = connectionStateAnimImage;
    this.connectionStateText = connectionStateText;
    this.fixConnectionButton = fixConnectionButton;
    this.fixConnectionButtonLayout = fixConnectionButtonLayout;
    this.fragmentRateUs = fragmentRateUs;
    this.speedUpButton = speedUpButton;
    this.speedUpLayout = speedUpLayout;
    this.textView4 = textView4;
    this.wgSwicthLayout = wgSwicthLayout;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind casts to
    // ScrollView. Returning the parent would break that cast.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup is still readable after the
    // break.
    int id;
    // Lookups run top to bottom and the first null breaks out, so if both connect_button and
    // textView4 were absent, only connect_button would be named.
    missingId: {
      id = R.id.connect_button;
      // A view with this id of another class throws a ClassCastException here instead of the
      // missing-view error.
      ImageButton connectButton = (ImageButton) ViewChildFinder.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.connection_state_anim_image;
      ImageView connectionStateAnimImage =
          (ImageView) ViewChildFinder.findChildViewById(rootView, id);
      if (connectionStateAnimImage == null) {
        break missingId;
      }

      id = R.id.connection_state_text;
      TextView connectionStateText = (TextView) ViewChildFinder.findChildViewById(rootView, id);
      if (connectionStateText == null) {
        break missingId;
      }

      id = R.id.fix_connection_button;
      Button fixConnectionButton = (Button) ViewChildFinder.findChildViewById(rootView, id);
      if (fixConnectionButton == null) {
        break missingId;
      }

      id = R.id.fixConnectionButtonLayout;
      LinearLayout fixConnectionButtonLayout =
          (LinearLayout) ViewChildFinder.findChildViewById(rootView, id);
      if (fixConnectionButtonLayout == null) {
        break missingId;
      }

      id = R.id.fragmentRateUs;
      FragmentContainerView fragmentRateUs =
          (FragmentContainerView) ViewChildFinder.findChildViewById(rootView, id);
      if (fragmentRateUs == null) {
        break missingId;
      }

      // Though named as a button, this view is cast to LinearLayout, so the layout must declare
      // speed_up_button on a LinearLayout or a subclass of it.
      id = R.id.speed_up_button;
      LinearLayout speedUpButton = (LinearLayout) ViewChildFinder.findChildViewById(rootView, id);
      if (speedUpButton == null) {
        break missingId;
      }

      id = R.id.speedUpLayout;
      LinearLayout speedUpLayout = (LinearLayout) ViewChildFinder.findChildViewById(rootView, id);
      if (speedUpLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewChildFinder.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.wgSwicthLayout;
      FrameLayout wgSwicthLayout = (FrameLayout) ViewChildFinder.findChildViewById(rootView, id);
      if (wgSwicthLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. A root that is not a ScrollView fails
      // this cast with a ClassCastException even though every child was found.
      return new FragmentHomeBinding((ScrollView) rootView, connectButton, connectionStateAnimImage,
          connectionStateText, fixConnectionButton, fixConnectionButtonLayout, fragmentRateUs,
          speedUpButton, speedUpLayout, textView4, wgSwicthLayout);
    }
    // Turns the stored id into its resource name. For example, a missing fixConnectionButtonLayout
    // leads to a message ending in id/fixConnectionButtonLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
