package com.lanritor.vpnproxy.ui.getpremium;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanritor.vpnproxy.ui.homeconnected.HomeConnectedFragment;
import com.lanritor.vpnproxy.ui.send.SendFragment;

public final class ClickDispatchListener implements View.OnClickListener {

    public final int type;
    public final Object target; // Fragment whose click handler is invoked

    public ClickDispatchListener(Fragment fragment, int type) {
        this.target = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // type picks the handler: 0 buys for GetPremiumFragment, 1 does nothing (HomeConnectedFragment
        // wires its connect click inline), and any other value goes to SendFragment. A mismatched target
        // throws ClassCastException at click time.
        switch (type) {
            case 0: ((GetPremiumFragment) target).buySelectedPlan(view); break;
            case 1: break;
            default: ((SendFragment) target).onSendClick(view); break;
        }
    }
}
