/*
 * Binds the fragment_cur_location layout's root and three of its child views to typed final
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * icon, title and menu image by id, and throws with the missing id's name if any of them is
 * absent.
 */
package com.lanritor.vpnproxy.databinding;

import ae.ViewChildFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanritor.vpnproxy.R;

public final class FragmentCurLocationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it by casting the root, so it has no lookup and no null
   * check.
   */
  @NonNull
  public final ConstraintLayout curLocationLayout;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final ImageView menuImage;

  private FragmentCurLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout curLocationLayout, @NonNull ImageView locationIcon,
      @NonNull TextView locationTitle, @NonNull ImageView menuImage) {
    this.rootView = rootView;
    this.curLocationLayout = curLocationLayout;
    this.locationIcon = locationIcon;
    this.locationTitle = locationTitle;
    this.menuImage = menuImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root, not the parent. Attaching is left
    // to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cur_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any id lookup.
      ConstraintLayout curLocationLayout = (ConstraintLayout) rootView;

      // These ids are written with underscores (location_icon, location_title, menu_image), so
      // they differ from the camel-case ids that FragmentConnectInfoBinding looks up for its
      // same-named fields.
      id = R.id.location_icon;
      ImageView locationIcon = (ImageView) ViewChildFinder.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = (TextView) ViewChildFinder.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.menu_image;
      ImageView menuImage = (ImageView) ViewChildFinder.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      return new FragmentCurLocationBinding((ConstraintLayout) rootView, curLocationLayout,
          locationIcon, locationTitle, menuImage);
    }
    // Reached only after a break. id names the first of the three lookups, in order, that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
