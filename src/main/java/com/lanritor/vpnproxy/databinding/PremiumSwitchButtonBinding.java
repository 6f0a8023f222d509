/*
 * Holds typed references to a radio group and its three radio buttons. inflate requires a parent,
 * inflates the premium_switch_button layout into it, and then binds that same parent, so the
 * parent becomes the root. bind can also be called alone on a view that already contains these
 * children.
 */
package com.lanritor.vpnproxy.databinding;

import ae.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanritor.vpnproxy.R;

import java.util.Objects;

public final class PremiumSwitchButtonBinding {
  private final View rootView;

  public final RadioGroup customSwitch;

  public final RadioButton mounth;

  public final RadioButton week;

  public final RadioButton year;

  private PremiumSwitchButtonBinding(View rootView, RadioGroup customSwitch, RadioButton mounth,
      RadioButton week, RadioButton year) {
    this.rootView = rootView;
    this.customSwitch = customSwitch;
    this.mounth = mounth;
    this.week = week;
    this.year = year;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * Tries the four IDs in a fixed order and stops at the first one whose b_2.k result is null.
   * Control leaves the labeled block only through such a break, so id is always assigned when it
   * is read below.
   */
  public static PremiumSwitchButtonBinding bind(View rootView) {
    int id;
    missingId: {
      RadioGroup customSwitch = (RadioGroup) b_2.k(rootView, R.id.customSwitch);
      if (customSwitch == null) {
        id = R.id.customSwitch;
        break missingId;
      }
      RadioButton mounth = (RadioButton) b_2.k(rootView, R.id.mounth);
      if (mounth == null) {
        id = R.id.mounth;
        break missingId;
      }
      RadioButton week = (RadioButton) b_2.k(rootView, R.id.week);
      if (week == null) {
        id = R.id.week;
        break missingId;
      }
      RadioButton year = (RadioButton) b_2.k(rootView, R.id.year);
      if (year == null) {
        id = R.id.year;
        break missingId;
      }
      return new PremiumSwitchButtonBinding(rootView, customSwitch, mounth, week, year);
    }
    // For example, if customSwitch and mounth come back non-null but week is null, the message
    // names the week ID even when year would also be null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PremiumSwitchButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.premium_switch_button, parent);
    return bind(parent);
  }
}
