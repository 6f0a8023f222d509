/*
 * Binds the views of the fragment_connect_info layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes the new root to
 * bind. bind looks up each required child by id, casts it and builds the instance only when every
 * lookup found a view. Otherwise it throws, naming the first id that came back null. An instance
 * holds nothing but these view references, and none of them change after construction.
 */
package com.lanritor.vpnproxy.databinding;

import ae.ViewChildFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.lanritor.vpnproxy.R;
import com.lanritor.vpnproxy.services.ads.TemplateView;

public final class FragmentConnectInfoBinding {
  /**
   * Top view of the inflated layout. bind requires it to be a ScrollView, and getRoot hands it
   * back.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final FrameLayout adLoader;

  @NonNull
  public final TextView connectDurationText;

  @NonNull
  public final TextView dataDownload;

  @NonNull
  public final TextView dataUpload;

  @NonNull
  public final View dotView1;

  @NonNull
  public final View dotView2;

  @NonNull
  public final View dotView3;

  @NonNull
  public final View dotView4;

  @NonNull
  public final FragmentContainerView fragmentRateUs;

  /**
   * Same object as rootView. bind takes it by casting the root rather than by an id lookup, so it
   * is never the view reported missing.
   */
  @NonNull
  public final ScrollView frameLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationTitle;

  /**
   * Typed as the app's TemplateView, so the view with id my_template must be of that class or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView supscriptionTerm;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final FrameLayout viewCenter;

  /**
   * Private, so instances come only from bind, which passes each view here only after its lookup
   * returned non-null.
   */
  private FragmentConnectInfoBinding(@NonNull ScrollView rootView, @NonNull LinearLayout adContainer,
      @NonNull FrameLayout adLoader, @NonNull TextView connectDurationText,
      @NonNull TextView dataDownload, @NonNull TextView dataUpload, @NonNull View dotView1,
      @NonNull View dotView2, @NonNull View dotView3, @NonNull View dotView4,
      @NonNull FragmentContainerView fragmentRateUs, @NonNull ScrollView frameLayout,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView locationIcon,
      @NonNull TextView locationTitle, @NonNull TemplateView myTemplate,
      @NonNull TextView supscriptionTerm, @NonNull TextView textView11,
      @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull FrameLayout viewCenter) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adLoader = adLoader;
    this.connectDurationText = connectDurationText;
    this.dataDownload = dataDownload;
    this.dataUpload = dataUpload;
    this.dotView1 = dotView1;
    this.dotView2 = dotView2;
    this.dotView3 = dotView3;
    this.dotView4 = dotView4;
    this.fragmentRateUs = fragmentRateUs;
    this.frameLayout = frameLayout;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.locationIcon = locationIcon;
    this.locationTitle = locationTitle;
    this.myTemplate = myTemplate;
    this.supscriptionTerm = supscriptionTerm;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.viewCenter = viewCenter;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters, and
    // the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, when given, only supplies layout parameters.
    // Attaching is done separately below so that bind receives the inflated root itself; with
    // attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_connect_info, parent, false);
    // Passing true here requires a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that returned null.
    int id;
    // Each lookup sets id first and breaks out of this block on null. The block's only normal exit
    // is the return at its end, so running past the block means a view was missing. Lookups run in
    // this fixed order and stop at the first null, so only one missing id is reported even if
    // several are absent.
    missingId: {
      id = R.id.adContainer;
      // If the found view is of a class other than the cast names, this throws a
      // ClassCastException rather than the missing-view error.
      LinearLayout adContainer = (LinearLayout) ViewChildFinder.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adLoader;
      FrameLayout adLoader = (FrameLayout) ViewChildFinder.findChildViewById(rootView, id);
      if (adLoader == null) {
        break missingId;
      }

      id = R.id.connectDurationText;
      TextView connectDurationText = (TextView) ViewChildFinder.findChildViewById(rootView, id);
      if (connectDurationText == null) {
        break missingId;
      }

      id = R.id.dataDownload;
      TextView dataDownload = (TextView) ViewChildFinder.findChildViewById(rootView, id);
      if (dataDownload == null) {
        break missingId;
      }

      id = R.id.dataUpload;
      TextView dataUpload = (TextView) ViewChildFinder.findChildViewById(rootView, id);
      if (dataUpload == null) {
        break missingId;
      }

      id = R.id.dotView1;
      // The four dot views are kept as plain View, so no cast is made and a view of any type with
      // these ids is accepted.
      View dotView1 = ViewChildFinder.findChildViewById(rootView, id);
      if (dotView1 == null) {
        break missingId;
      }

      id = R.id.dotView2;
      View dotView2 = ViewChildFinder.findChildViewById(rootView, id);
      if (dotView2 == null) {
        break missingId;
      }

      id = R.id.dotView3;
      View dotView3 = ViewChildFinder.findChildViewById(rootView, id);
      if (dotView3 == null) {
        break missingId;
      }

      id = R.id.dotView4;
      View dotView4 = ViewChildFinder.findChildViewById(rootView, id);
      if (dotView4 == null) {
        break missingId;
      }

      id = R.id.fragmentRateUs;
      FragmentContainerView fragmentRateUs =
          (FragmentContainerView) ViewChildFinder.findChildViewById(rootView, id);
      if (fragmentRateUs == null) {
        break missingId;
      }

      // No id is set or checked for this field. A root that is not a ScrollView fails here with a
      // ClassCastException, before the remaining lookups run.
      ScrollView frameLayout = (ScrollView) rootView;

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewChildFinder.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewChildFinder.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = (ImageView) ViewChildFinder.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = (TextView) ViewChildFinder.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = (TemplateView) ViewChildFinder.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.supscriptionTerm;
      TextView supscriptionTerm = (TextView) ViewChildFinder.findChildViewById(rootView, id);
      if (supscriptionTerm == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewChildFinder.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewChildFinder.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) ViewChildFinder.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      FrameLayout viewCenter = (FrameLayout) ViewChildFinder.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root is cast again for
      // rootView, so rootView and frameLayout refer to the same object.
      return new FragmentConnectInfoBinding((ScrollView) rootView, adContainer, adLoader,
          connectDurationText, dataDownload, dataUpload, dotView1, dotView2, dotView3, dotView4,
          fragmentRateUs, frameLayout, imageView3, imageView4, locationIcon, locationTitle,
          myTemplate, supscriptionTerm, textView11, textView13, textView14, viewCenter);
    }
    // Turns the numeric id into its resource name for the message. For example, if the adLoader
    // lookup returned null, id still holds R.id.adLoader, and the message ends with a name of the
    // form package:id/adLoader.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so no caller ever holds a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
