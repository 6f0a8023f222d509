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
        // type picks the handler: 0 buys for GetPremiumFragment, 1 connects for
        // HomeConnectedFragment, and any other value goes to SendFragment. A mismatched target
        // throws ClassCastException at click time.
        switch (type) {
            case 0: GetPremiumFragment.buySelectedPlan((GetPremiumFragment) target, view); break;
            case 1: HomeConnectedFragment.onConnectButtonClick((HomeConnectedFragment) target, view); break;
            default: SendFragment.onButtonClick((SendFragment) target, view); break;
        }
    }
}
