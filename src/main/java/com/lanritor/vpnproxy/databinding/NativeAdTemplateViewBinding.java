/*
 * Wraps the views of the native_ad_template_view layout in a holder with one final field per
 * required child. inflate adds the layout's views into a caller-supplied parent and then calls
 * bind on that same parent, so the binding's root is the parent, not a new view. bind looks up
 * twelve children in a fixed order and builds the binding only if all are found; otherwise it
 * throws on the first missing one. Instances come only from bind, so every public field is
 * non-null once a binding exists.
 */
package com.lanritor.vpnproxy.databinding;

import ae.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanritor.vpnproxy.R;
import com.lanritor.vpnproxy.ui.FixedAspectRatioFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

/**
 * The type Native ad template view binding.
 */
public final class NativeAdTemplateViewBinding {
  /**
   * The view bind was given; after inflate this is the caller's parent that received the layout's
   * children, which is why it is typed as plain View.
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
  public final TextView body;

  /**
   * The Cta.
   */
  public final Button cta;

  /**
   * The Icon.
   */
  public final ImageView icon;

  /**
   * The Media view.
   */
  public final MediaView mediaView;

  /**
   * The Media view fixed ratio.
   */
  public final FixedAspectRatioFrameLayout mediaViewFixedRatio;

  /**
   * The Middle.
   */
  public final ConstraintLayout middle;

  /**
   * The Native ad view.
   */
  public final NativeAdView nativeAdView;

  /**
   * The Primary.
   */
  public final TextView primary;

  /**
   * The Rating bar.
   */
  public final RatingBar ratingBar;

  /**
   * The Secondary.
   */
  public final TextView secondary;

  /**
   * Private so that bind is the only way in, after it has checked every argument for null.
   */
  private NativeAdTemplateViewBinding(View rootView, TextView adNotificationView,
      ConstraintLayout background, TextView body, Button cta, ImageView icon, MediaView mediaView,
      FixedAspectRatioFrameLayout mediaViewFixedRatio, ConstraintLayout middle,
      NativeAdView nativeAdView, TextView primary, RatingBar ratingBar, TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.mediaView = mediaView;
    this.mediaViewFixedRatio = mediaViewFixedRatio;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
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
   * @return the native ad template view binding
   */
  @NonNull
  public static NativeAdTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // A null parent is rejected here with a NullPointerException whose message is "parent", before
    // any inflation work is done.
    Objects.requireNonNull(root, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to root,
    // so they become its children.
    inflater.inflate(R.layout.native_ad_template_view, root);
    // The parent is bound rather than the return value because the lookups must search the tree
    // that now holds the inflated children.
    return bind(root);
  }

  /**
   * Method to bind the provided view.
   *
   * @param rootView the root view
   * @return the native ad template view binding
   */
  @SuppressWarnings("ReassignedVariable")
  @NonNull
  public static NativeAdTemplateViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block and falls through to the throw below, skipping any lookups
    // after the failed one.
    missingId: {
      // id is assigned before each lookup so that, on a break, it holds the ID of the view whose
      // lookup returned null.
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
      TextView body = ViewFinder.findChild(rootView, R.id.body);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      Button cta = ViewFinder.findChild(rootView, R.id.cta);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewFinder.findChild(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewFinder.findChild(rootView, R.id.media_view);
      if (mediaView == null) {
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

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewFinder.findChild(rootView, R.id.native_ad_view);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewFinder.findChild(rootView, R.id.primary);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewFinder.findChild(rootView, R.id.rating_bar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewFinder.findChild(rootView, R.id.secondary);
      if (secondary == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new NativeAdTemplateViewBinding(rootView, adNotificationView, background, body, cta, icon, mediaView, mediaViewFixedRatio, middle, nativeAdView, primary, ratingBar, secondary);
    }
    // getResourceName turns the numeric ID into its resource name for the message; for example, if
    // cta is missing, the three earlier lookups have passed and the exception names the cta ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
