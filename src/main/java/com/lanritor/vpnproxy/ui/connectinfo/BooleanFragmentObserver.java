/*
 * A LiveData observer that keeps a fragment and an integer kind. onChanged switches on kind, but
 * every branch returns without reading the value or the fragment.
 */
package com.lanritor.vpnproxy.ui.connectinfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;


// Forwards observed values to the fragment handler selected by kind
public final class BooleanFragmentObserver implements Observer {
    public final int kind;
    public final Object fragment;

    public BooleanFragmentObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
