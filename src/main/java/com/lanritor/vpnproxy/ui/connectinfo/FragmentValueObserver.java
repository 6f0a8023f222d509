package com.lanritor.vpnproxy.ui.connectinfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lanritor.vpnproxy.entities.ServerGroup;
import com.lanritor.vpnproxy.ui.feedback.MessagesFragment;
import com.lanritor.vpnproxy.ui.getpremium.GetPremiumFragment;
import com.lanritor.vpnproxy.ui.homeconnected.HomeConnectedFragment;

import java.util.List;

// Forwards observed values to the fragment handler selected by kind
public final class FragmentValueObserver implements Observer {
    public final int kind;
    public final Object fragment;

    public FragmentValueObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kinds 0, 1 and 2 go to the connect-info, messages and get-premium handlers, and any
        // other kind goes to HomeConnectedFragment. The fragment and the emitted value must have
        // the types that kind casts to, or ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                ConnectInfoFragment.onServerGroupChanged((ConnectInfoFragment) this.fragment, (ServerGroup) obj);
                return;
            case 1:
                MessagesFragment.onListChanged((MessagesFragment) this.fragment, (List) obj);
                return;
            case 2:
                GetPremiumFragment.onBooleanValueChanged((GetPremiumFragment) this.fragment, (Boolean) obj);
                return;
            default:
                HomeConnectedFragment.onLongChanged((HomeConnectedFragment) this.fragment, (Long) obj);
                return;
        }
    }
}
