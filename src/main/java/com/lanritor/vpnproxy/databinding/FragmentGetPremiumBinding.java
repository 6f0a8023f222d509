/*
 * Binds the fragment_get_premium layout's scrolling root and seven child views to typed final
 * fields. The inflate overloads inflate the layout without attaching it through the inflater,
 * optionally add it to the parent, and then hand the root to bind. bind looks up each child by id
 * in a fixed order and stops at the first null, turning that id into a resource name for a
 * NullPointerException. A binding therefore exists only when all seven views were found.
 */
package com.lanritor.vpnproxy.databinding;

import ae.ViewChildFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanritor.vpnproxy.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentGetPremiumBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FragmentContainerView buttonsContainer;

  @NonNull
  public final Button getPremiumButton;

  /**
   * This binding only locates the tab layout and the pager below. Any link between the tabs and
   * the pages has to be set up by whoever uses the binding.
   */
  @NonNull
  public final TabLayout pagerTabLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView supscriptionTerm;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance comes from bind with all eight arguments already checked or cast
   * from the root.
   */
  private FragmentGetPremiumBinding(@NonNull ScrollView rootView,
      @NonNull FragmentContainerView buttonsContainer, @NonNull Button getPremiumButton,
      @NonNull TabLayout pagerTabLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView supscriptionTerm, @NonNull TextView textView3,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.getPremiumButton = getPremiumButton;
    this.pagerTabLayout = pagerTabLayout;
    this.progressBar = progressBar;
    this.supscriptionTerm = supscriptionTerm;
    this.textView3 = textView3;
    this.viewPager = viewPager;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes yield no layout parameters and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root rather than the parent, which bind needs in
    // order to cast it to ScrollView.
    View root = inflater.inflate(R.layout.fragment_get_premium, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetPremiumBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.buttons_container;
      // A view found under this id that is not a FragmentContainerView fails the cast with a
      // ClassCastException, not the missing-view error.
      FragmentContainerView buttonsContainer =
          (FragmentContainerView) ViewChildFinder.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.getPremiumButton;
      Button getPremiumButton = (Button) ViewChildFinder.findChildViewById(rootView, id);
      if (getPremiumButton == null) {
        break missingId;
      }

      id = R.id.pagerTabLayout;
      TabLayout pagerTabLayout = (TabLayout) ViewChildFinder.findChildViewById(rootView, id);
      if (pagerTabLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewChildFinder.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.supscriptionTerm;
      TextView supscriptionTerm = (TextView) ViewChildFinder.findChildViewById(rootView, id);
      if (supscriptionTerm == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewChildFinder.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewChildFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The cast of the root to ScrollView
      // happens here, after the lookups, so a wrong root type surfaces only once every child was
      // found.
      return new FragmentGetPremiumBinding((ScrollView) rootView, buttonsContainer, getPremiumButton,
          pagerTabLayout, progressBar, supscriptionTerm, textView3, viewPager);
    }
    // Resolves the int id to its package:id/name form. For example, a missing viewPager gives a
    // message ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
