/*
 * A single Observer class that forwards LiveData values to one of two fragment callbacks, chosen
 * by the int passed at construction.
 */
package com.lanritor.vpnproxy.ui.feedback;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lanritor.vpnproxy.ui.home.HomeFragment;

public final class DispatchObserver implements Observer<Object> {
    public final int tag;
    public final Object target;

    public DispatchObserver(Fragment fragment, int i) {
        this.tag = i;
        this.target = fragment;
    }

    // The tag selects which fragment callback receives the value.
    @Override
    public final void onChanged(Object value) {
        // Tag 0 expects a MessagesFragment target and a String value. Every other tag is treated
        // as a HomeFragment with a ConnectionState, so a target or value of the wrong type fails
        // with a ClassCastException.
        switch (this.tag) {
            case 0:
                MessagesFragment.saveChatId((MessagesFragment)this.target, (String)value);
                return;
            default:
                HomeFragment.updateConnectionState((HomeFragment)this.target, (HomeFragment.ConnectionState)value);
                return;
        }
    }
}
