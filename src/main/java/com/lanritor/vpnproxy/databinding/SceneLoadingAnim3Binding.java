/*
 * Binds the scene_loading_anim3 layout to typed fields for its ConstraintLayout root and three
 * text views, with the root also stored as animLayout. inflate produces a detached tree, adds it
 * to the parent only when attachToParent is true, and hands it to bind. bind aborts at the first
 * text view whose b_2.k result is null.
 */
package com.lanritor.vpnproxy.databinding;

import ae.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanritor.vpnproxy.R;

public final class SceneLoadingAnim3Binding {
  private final ConstraintLayout rootView;

  /**
   * Holds the same view as rootView, because bind uses the root for both.
   */
  public final ConstraintLayout animLayout;

  public final TextView animText1;

  public final TextView animText2;

  public final TextView animText3;

  private SceneLoadingAnim3Binding(ConstraintLayout rootView,
      ConstraintLayout animLayout, TextView animText1,
      TextView animText2, TextView animText3) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.animText1 = animText1;
    this.animText2 = animText2;
    this.animText3 = animText3;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SceneLoadingAnim3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SceneLoadingAnim3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attachToRoot false.
    // Attaching is done separately below, and only on request. With a null parent and
    // attachToParent true, addView throws.
    View root = inflater.inflate(R.layout.scene_loading_anim3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SceneLoadingAnim3Binding bind(View rootView) {
    int id;
    missingId: {
      // Checked before the children, so a root that is not a ConstraintLayout throws
      // ClassCastException before any ID test.
      ConstraintLayout animLayout = (ConstraintLayout) rootView;

      // Each ID is stored in id before its lookup, so when the block is broken the message names
      // that lookup's view.
      id = R.id.animText1;
      TextView animText1 = (TextView) b_2.k(rootView, id);
      if (animText1 == null) {
        break missingId;
      }

      id = R.id.animText2;
      TextView animText2 = (TextView) b_2.k(rootView, id);
      if (animText2 == null) {
        break missingId;
      }

      id = R.id.animText3;
      TextView animText3 = (TextView) b_2.k(rootView, id);
      if (animText3 == null) {
        break missingId;
      }

      return new SceneLoadingAnim3Binding((ConstraintLayout) rootView, animLayout, animText1,
          animText2, animText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
