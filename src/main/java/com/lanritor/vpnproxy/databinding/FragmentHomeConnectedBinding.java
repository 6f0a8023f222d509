/*
 * Binds the fragment_home_connected layout's LinearLayout root and nine child views to typed final
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * nine ids in a fixed order, breaks out at the first null and throws a NullPointerException naming
 * that id. Only when every view was found does it build the binding, casting the root to
 * LinearLayout.
 */
package com.lanritor.vpnproxy.databinding;

import ae.ViewChildFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanritor.vpnproxy.R;
import com.lanritor.vpnproxy.services.ads.TemplateView;

public final class FragmentHomeConnectedBinding {
  /**
   * The inflated layout's top view, returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  /**
   * Typed as Button here, whereas FragmentHomeBinding casts the view with the same connect_button
   * id to ImageButton. Each cast must match its own layout.
   */
  @NonNull
  public final Button connectButton;

  @NonNull
  public final TextView connectionDurationText;

  @NonNull
  public final TextView connectionInSpeed;

  @NonNull
  public final TextView connectionOutSpeed;

  @NonNull
  public final ImageView connectionStateAnimImage;

  @NonNull
  public final TextView connectionStateText;

  @NonNull
  public final Button fixConnectionButton;

  /**
   * Must be the app's TemplateView class, or the cast in bind throws a ClassCastException.
   */
  @NonNull
  public final TemplateView myTemplate;

  /**
   * Private constructor, so every instance comes from bind after all nine lookups succeeded.
   */
  private FragmentHomeConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull Button connectButton,
      @NonNull TextView connectionDurationText, @NonNull TextView connectionInSpeed,
      @NonNull TextView connectionOutSpeed, @NonNull ImageView connectionStateAnimImage,
      @NonNull TextView connectionStateText, @NonNull Button fixConnectionButton,
      @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.connectButton = connectButton;
    this.connectionDurationText = connectionDurationText;
    this.connectionInSpeed = connectionInSpeed;
    this.connectionOutSpeed = connectionOutSpeed;
    this.connectionStateAnimImage = connectionStateAnimImage;
    this.connectionStateText = connectionStateText;
    this.fixConnectionButton = fixConnectionButton;
    this.myTemplate = myTemplate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container-derived layout parameters are created and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's own root, not the parent, before
    // bind casts it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_home_connected, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeConnectedBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, after a break, it holds the id of the failed
    // lookup.
    int id;
    // The first lookup to return null breaks out of this block, so later ids are never checked and
    // only that first id is reported.
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = (LinearLayout) ViewChildFinder.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.connect_button;
      // If the found view is not a Button, the cast throws a ClassCastException rather than the
      // missing-view error.
      Button connectButton = (Button) ViewChildFinder.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.connection_duration_text;
      TextView connectionDurationText = (TextView) ViewChildFinder.findChildViewById(rootView, id);
      if (connectionDurationText == null) {
        break missingId;
      }

      id = R.id.connection_in_speed;
      TextView connectionInSpeed = (TextView) ViewChildFinder.findChildViewById(rootView, id);
      if (connectionInSpeed == null) {
        break missingId;
      }

      id = R.id.connection_out_speed;
      TextView connectionOutSpeed = (TextView) ViewChildFinder.findChildViewById(rootView, id);
      if (connectionOutSpeed == null) {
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

      id = R.id.my_template;
      TemplateView myTemplate = (TemplateView) ViewChildFinder.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The root cast here throws a
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentHomeConnectedBinding((LinearLayout) rootView, adContainer, connectButton,
          connectionDurationText, connectionInSpeed, connectionOutSpeed, connectionStateAnimImage,
          connectionStateText, fixConnectionButton, myTemplate);
    }
    // Converts the stored int id to its resource name. For example, a null connection_in_speed
    // lookup yields a message ending in id/connection_in_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
