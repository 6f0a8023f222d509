/*
 * Runnable that branches on a mode fixed at construction and casts its two captured objects to the
 * types that mode expects. Mode 0 starts the loading animation's step-two scene change. Any mode
 * other than 0 or 1 asks a c_2 owner to build a b_2 from an e_2 item and adds the result to the
 * owner's b collection.
 */
package com.lanritor.vpnproxy.ui.loading;

import android.transition.AutoTransition;
import android.transition.Scene;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;

import mb.a_2;

import rb.c_2;

import ub.b_2;

import va.n_2;

/*
 * Runnable whose action is selected by mode; the captured objects' types depend on the mode.
 */
public final class LoadingRunnable implements Runnable {
    /**
     * Read only in run(). A mode that does not match the captured types fails with
     * ClassCastException only when the runnable runs, not when it is built.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    public LoadingRunnable(Object obj, Object obj2, int mode) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // LoadingAnimationFragment posts this with scene2 and its shared transition, 2500
                // ms after view creation.
                LoadingAnimationFragment.startStep2Transition((Scene) this.first, (AutoTransition) this.second);
                return;
            case 1:
                n_2.e_2 task = (n_2.e_2) this.first;
                BlockingQueue<Runnable> blockingQueue = n_2.e;
                Objects.requireNonNull(task);
                throw null;
            default:
                c_2 owner = (c_2) this.first;
                tb.e_2 item = (tb.e_2) this.second;
                a_2 ignored = c_2.f;
                b_2 created = owner.b(item);
                // A null result from b() is skipped, so this path never adds a null entry to the
                // collection.
                if (created != null) {
                    owner.b.add(created);
                }
                return;
        }
    }
}
