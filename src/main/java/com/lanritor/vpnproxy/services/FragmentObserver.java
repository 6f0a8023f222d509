package com.lanritor.vpnproxy.services;

import androidx.lifecycle.f0_2;

import com.lanritor.vpnproxy.ui.connectinfo.ConnectInfoFragment;
import com.lanritor.vpnproxy.ui.getpremium.GetPremiumFragment;
import com.lanritor.vpnproxy.ui.homeconnected.HomeConnectedFragment;

/**
 * kind picks which handler gets each emitted value and how it is cast. The value type must fit the
 * kind; for example, kind 1 expects a Long.
 */
public final class FragmentObserver implements f0_2 {
    public final int kind;
    public final Object target;

    public FragmentObserver(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                NetworkBoundResource.onSourceData((NetworkBoundResource) this.target, obj);
                return;
            case 1:
                ConnectInfoFragment.onConnectedTime((ConnectInfoFragment) this.target, (Long) obj);
                return;
            case 2:
                GetPremiumFragment.onPremiumState((GetPremiumFragment) this.target, (Boolean) obj);
                return;

            default:
                HomeConnectedFragment.onConnectBytes((HomeConnectedFragment) this.target, (VPNServiceInterface.ConnectBytes) obj);
                return;
        }
    }
}
