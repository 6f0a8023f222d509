/*
 * A LiveData observer that keeps a fragment and an integer kind. onChanged switches on kinds 0, 1
 * and 2 plus a default, and every branch returns without reading the value or the fragment.
 */
package com.lanritor.vpnproxy.ui.connectinfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;


// Forwards observed values to the fragment handler selected by kind
public final class FragmentEventObserver implements Observer {
    public final int kind;
    public final Object fragment;

    public FragmentEventObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kinds 0 to 2 each have their own case label, but all of them return at once, just as the
        // default does.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }
}
