package com.lanritor.vpnproxy.databinding;

import ae.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanritor.vpnproxy.R;

/**
 * The type Fragment rate us binding.
 */
public final class FragmentRateUsBinding {
  /**
   * Must match the cast in bind. A layout whose root is not a ConstraintLayout fails there.
   */
  private final ConstraintLayout rootView;

  /**
   * The Image view 7.
   */
  public final ImageView imageView7;

  /**
   * The Image view 8.
   */
  public final ImageView imageView8;

  /**
   * The Text view 15.
   */
  public final TextView textView15;

  /**
   * The Thumb down button.
   */
  public final FrameLayout thumbDownButton;

  /**
   * The Thumb up button.
   */
  public final FrameLayout thumbUpButton;

  private FragmentRateUsBinding(ConstraintLayout rootView, ImageView imageView7,
      ImageView imageView8, TextView textView15, FrameLayout thumbDownButton,
      FrameLayout thumbUpButton) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.textView15 = textView15;
    this.thumbDownButton = thumbDownButton;
    this.thumbUpButton = thumbUpButton;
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
   * @return the fragment rate us binding
   */
  @NonNull
  public static FragmentRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach. The caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * Method to inflate a viewbinding and optionally attach the inflated layout root to the
   * given view parent.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the fragment rate us binding
   */
  @NonNull
  public static FragmentRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root rather than the parent. Attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_rate_us, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Method to bind the provided view.
   *
   * @param rootView the root view
   * @return the fragment rate us binding
   */
  @SuppressWarnings("ReassignedVariable")
  @NonNull
  public static FragmentRateUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup lets the single throw site below name whichever view was
      // missing. Reordering these blocks changes which id is reported when several are absent.
      id = R.id.imageView7;
      ImageView imageView7 = ViewFinder.findChild(rootView, R.id.imageView7);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewFinder.findChild(rootView, R.id.imageView8);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewFinder.findChild(rootView, R.id.textView15);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.thumbDownButton;
      FrameLayout thumbDownButton = ViewFinder.findChild(rootView, R.id.thumbDownButton);
      if (thumbDownButton == null) {
        break missingId;
      }

      id = R.id.thumbUpButton;
      FrameLayout thumbUpButton = ViewFinder.findChild(rootView, R.id.thumbUpButton);
      if (thumbUpButton == null) {
        break missingId;
      }

      // Every child was found non-null before this point, so the public fields are never null. The
      // cast fails if the layout root changes type.
      return new FragmentRateUsBinding((ConstraintLayout) rootView, imageView7, imageView8,
          textView15, thumbDownButton, thumbUpButton);
    }
    // Only a break from the labeled block gets here. A successful bind always returns before this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
