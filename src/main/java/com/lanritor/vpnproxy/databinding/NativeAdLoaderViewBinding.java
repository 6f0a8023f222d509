package com.lanritor.vpnproxy.databinding;

import ae.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanritor.vpnproxy.R;
import com.lanritor.vpnproxy.ui.FixedAspectRatioFrameLayout;

import java.util.Objects;

/**
 * The type Native ad loader view binding.
 */
public final class NativeAdLoaderViewBinding {
  /**
   * Typed as View because bind receives the parent passed to inflate, not a specific layout class.
   * That is why there is no typed getRootView.
   */
  private final View rootView;

  /**
   * The Ad notification view.
   */
  public final TextView adNotificationView;

  /**
   * The Background.
   */
  public final ConstraintLayout background;

  /**
   * The Body.
   */
  public final FrameLayout body;

  /**
   * The Cta.
   */
  public final FrameLayout cta;

  /**
   * The Icon.
   */
  public final FrameLayout icon;

  /**
   * The Media view fixed ratio.
   */
  public final FixedAspectRatioFrameLayout mediaViewFixedRatio;

  /**
   * The Middle.
   */
  public final ConstraintLayout middle;

  /**
   * The Primary.
   */
  public final TextView primary;

  /**
   * The Rating bar 2.
   */
  public final FrameLayout ratingBar2;

  /**
   * The Secondary.
   */
  public final TextView secondary;

  private NativeAdLoaderViewBinding(View rootView, TextView adNotificationView,
      ConstraintLayout background, FrameLayout body, FrameLayout cta, FrameLayout icon,
      FixedAspectRatioFrameLayout mediaViewFixedRatio, ConstraintLayout middle, TextView primary,
      FrameLayout ratingBar2, TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.mediaViewFixedRatio = mediaViewFixedRatio;
    this.middle = middle;
    this.primary = primary;
    this.ratingBar2 = ratingBar2;
    this.secondary = secondary;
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
   * Method to inflate a viewbinding by the layout inflater into the given parent.
   *
   * @param inflater the inflater
   * @param root     the root
   * @return the native ad loader view binding
   */
  @NonNull
  public static NativeAdLoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // Fails fast with message "parent" before inflating. The two-argument inflate attaches into
    // root, so a parent is mandatory.
    Objects.requireNonNull(root, "parent");
    // With a non-null root this attaches the layout's views into root and returns root. Children
    // are then found under the parent.
    inflater.inflate(R.layout.native_ad_loader_view, root);
    // Binds the parent, so getRoot returns the caller's ViewGroup rather than a separately
    // inflated view.
    return bind(root);
  }

  /**
   * Method to bind the provided view.
   *
   * @param rootView the root view
   * @return the native ad loader view binding
   */
  @SuppressWarnings("ReassignedVariable")
  @NonNull
  public static NativeAdLoaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the failure message names the first missing view in
      // this order.
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewFinder.findChild(rootView, R.id.ad_notification_view);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewFinder.findChild(rootView, R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      FrameLayout body = ViewFinder.findChild(rootView, R.id.body);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      FrameLayout cta = ViewFinder.findChild(rootView, R.id.cta);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      FrameLayout icon = ViewFinder.findChild(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_view_fixed_ratio;
      FixedAspectRatioFrameLayout mediaViewFixedRatio = ViewFinder.findChild(rootView, R.id.media_view_fixed_ratio);
      if (mediaViewFixedRatio == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewFinder.findChild(rootView, R.id.middle);
      if (middle == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewFinder.findChild(rootView, R.id.primary);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar2;
      FrameLayout ratingBar2 = ViewFinder.findChild(rootView, R.id.rating_bar2);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewFinder.findChild(rootView, R.id.secondary);
      if (secondary == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View works as root. All ten children are non-null
      // here.
      return new NativeAdLoaderViewBinding(rootView, adNotificationView, background, body, cta, icon, mediaViewFixedRatio, middle, primary, ratingBar2, secondary);
    }
    // Only a break leads here, with id holding the resource id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
