/*
 * A Runnable that holds one of several deferred calls, chosen by an integer kind fixed at
 * construction. The two Object fields carry that call's arguments and are cast to the types the
 * kind expects only when run() executes.
 */
package com.lanritor.vpnproxy.services;


import com.lanritor.vpnproxy.entities.AdsConfig;
import com.lanritor.vpnproxy.ui.apps.AppsFragment;
import com.lanritor.vpnproxy.ui.apps.App;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;

import kotlin.jvm.internal.Ref;

import va.n_2;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnable(Object first, Object second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kind 0 applies the AdsConfig to the AdsService, kind 1 passes the App held in the
        // Ref.ObjectRef's element to AppsFragment, and kind 2 does nothing. A wrong argument type
        // fails here with ClassCastException, not in the constructor.
        switch (this.kind) {
            case 0:
                AdsService.applySetConfig((AdsService) this.first, (AdsConfig) this.second);
                return;
            case 1:
                AppsFragment.addSwitchAllToAdapter((AppsFragment) this.first, (App) ((Ref.ObjectRef) this.second).element);
                return;
            case 2:
                return;
            default:
                n_2.b_2 task = (n_2.b_2) this.first;
                BlockingQueue<Runnable> queue = n_2.e;
                Objects.requireNonNull(task);
                throw null;
        }
    }
}
