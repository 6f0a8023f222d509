/*
 * A LiveData Observer whose reaction to each change is picked by an integer kind fixed at
 * construction.
 */
package com.lanritor.vpnproxy.services;

import androidx.lifecycle.Observer;


public final class FragmentObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public FragmentObserver(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only kind 0 acts: it hands each emitted value, with the stored resource, to
        // NetworkBoundResource.postLoading. Kinds 1 and 2, and any other value, ignore the change.
        switch (this.kind) {
            case 0:
                NetworkBoundResource.postLoading((NetworkBoundResource) this.target, obj);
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
