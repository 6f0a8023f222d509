/*
 * A Runnable holding one target and an integer kind. Kind 0 calls
 * NetworkBoundResource.reloadAfterEmpty on the target, and every other kind does nothing.
 */
package com.lanritor.vpnproxy.services;


import yc.n_2;

public final class ViewModelRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewModelRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NetworkBoundResource.reloadAfterEmpty((NetworkBoundResource) this.target);
                return;

            default:
                return;
        }
    }
}
