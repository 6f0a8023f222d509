/*
 * A Runnable that holds a target, an argument and an integer kind. Only the default branch acts:
 * it delivers a value once to the provider's waiting handler.
 */
package com.lanritor.vpnproxy.services;

import ab.a_2;


import java.util.List;

import l9.r_2;

import yc.n_2;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ResultRunnable(Object target, Object argument, int i) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                l9.s_2 provider = (l9.s_2) this.target;
                ab.b_2 value = (ab.b_2) this.argument;
                // A second delivery is rejected because this method replaces b, which must still
                // hold r_2.b, with the value.
                if (provider.b != r_2.b) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                a_2.a_3 handler;
                // The handler is taken and cleared, and the value stored, under the provider's
                // lock. The handler is called only after the lock is released.
                synchronized (provider) {
                    handler = provider.a;
                    provider.a = null;
                    provider.b = value;
                }
                handler.b(value);
                return;
        }
    }
}
