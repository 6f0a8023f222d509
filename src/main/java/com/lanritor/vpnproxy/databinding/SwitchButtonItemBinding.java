/*
 * Binds a radio group and four radio buttons from the switch_button_item layout into one object.
 * inflate requires a non-null parent, inflates the layout into it, and binds the parent itself, so
 * getRoot returns that parent rather than a newly created view. bind may also be called directly
 * on a view that already holds these children.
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

public final class SwitchButtonItemBinding {
  private final View rootView;

  public final RadioButton auto;

  public final RadioGroup customSwitch;

  public final RadioButton openvpn;

  public final RadioButton shadowsocks;

  public final RadioButton wireguard;

  private SwitchButtonItemBinding(View rootView, RadioButton auto, RadioGroup customSwitch,
      RadioButton openvpn, RadioButton shadowsocks, RadioButton wireguard) {
    this.rootView = rootView;
    this.auto = auto;
    this.customSwitch = customSwitch;
    this.openvpn = openvpn;
    this.shadowsocks = shadowsocks;
    this.wireguard = wireguard;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up auto, customSwitch, openvpn, shadowsocks and wireguard in that order. The first null
   * result sets id and leaves the labeled block. The code after the block therefore runs only for
   * a missing view and never reads an unset id.
   */
  public static SwitchButtonItemBinding bind(View rootView) {
    int id;
    missingId: {
      RadioButton auto = (RadioButton) b_2.k(rootView, R.id.auto);
      if (auto == null) {
        id = R.id.auto;
        break missingId;
      }
      RadioGroup customSwitch = (RadioGroup) b_2.k(rootView, R.id.customSwitch);
      if (customSwitch == null) {
        id = R.id.customSwitch;
        break missingId;
      }
      RadioButton openvpn = (RadioButton) b_2.k(rootView, R.id.openvpn);
      if (openvpn == null) {
        id = R.id.openvpn;
        break missingId;
      }
      RadioButton shadowsocks = (RadioButton) b_2.k(rootView, R.id.shadowsocks);
      if (shadowsocks == null) {
        id = R.id.shadowsocks;
        break missingId;
      }
      RadioButton wireguard = (RadioButton) b_2.k(rootView, R.id.wireguard);
      if (wireguard == null) {
        id = R.id.wireguard;
        break missingId;
      }
      return new SwitchButtonItemBinding(rootView, auto, customSwitch, openvpn, shadowsocks,
          wireguard);
    }
    // If, for example, openvpn is null, the exception names the openvpn ID, and shadowsocks and
    // wireguard are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SwitchButtonItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Checked first because the parent both receives the inflated layout and serves as the root
    // passed to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.switch_button_item, parent);
    return bind(parent);
  }
}
