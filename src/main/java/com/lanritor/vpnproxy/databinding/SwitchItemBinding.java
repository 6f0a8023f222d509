/*
 * Wraps the switch_item layout, whose root must be a FrameLayout, exposing it together with a
 * radio group and two radio buttons. inflate builds the tree detached, attaches it to the parent
 * only on request, and passes it to bind. bind verifies the required children and throws, naming
 * the first ID whose b_2.k result is null.
 */
package com.lanritor.vpnproxy.databinding;

import ae.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanritor.vpnproxy.R;

public final class SwitchItemBinding {
  private final FrameLayout rootView;

  public final RadioGroup customSwitch;

  /**
   * Refers to the root itself; bind assigns the same FrameLayout here and to rootView.
   */
  public final FrameLayout customSwitchLayout;

  public final RadioButton openvpn;

  public final RadioButton wireguard;

  private SwitchItemBinding(FrameLayout rootView, RadioGroup customSwitch,
      FrameLayout customSwitchLayout, RadioButton openvpn,
      RadioButton wireguard) {
    this.rootView = rootView;
    this.customSwitch = customSwitch;
    this.customSwitchLayout = customSwitchLayout;
    this.openvpn = openvpn;
    this.wireguard = wireguard;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static SwitchItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SwitchItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens in addView. A null parent
    // combined with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SwitchItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Checks run customSwitch, openvpn, wireguard, and each failure stores its own ID before
      // breaking out.
      RadioGroup customSwitch = (RadioGroup) b_2.k(rootView, R.id.customSwitch);
      if (customSwitch == null) {
        id = R.id.customSwitch;
        break missingId;
      }

      // This cast comes after the customSwitch check. A root lacking that child therefore reports
      // the missing ID before a wrong root type could raise ClassCastException.
      FrameLayout customSwitchLayout = (FrameLayout) rootView;

      RadioButton openvpn = (RadioButton) b_2.k(rootView, R.id.openvpn);
      if (openvpn == null) {
        id = R.id.openvpn;
        break missingId;
      }

      RadioButton wireguard = (RadioButton) b_2.k(rootView, R.id.wireguard);
      if (wireguard == null) {
        id = R.id.wireguard;
        break missingId;
      }

      return new SwitchItemBinding((FrameLayout) rootView, customSwitch, customSwitchLayout,
          openvpn, wireguard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
