/*
 * Implements Runnable with a kind code: kind 0 does nothing, kind 1 passes an activity and a
 * fragment to MessagesFragment.scheduleButtonReset, and other kinds add a provider or its value to
 * one of a registry's sets while holding the registry's lock.
 */
package com.lanritor.vpnproxy.repositories;

import androidx.fragment.app.FragmentActivity;

import com.lanritor.vpnproxy.ui.feedback.MessagesFragment;

import java.util.Set;

import l9.p_2;

/** Runnable whose action is selected by {@code kind}. */
public final class RepositoryTask implements Runnable {
    public final int kind;

    public final Object target;

    public final Object argument;

    public RepositoryTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                MessagesFragment.scheduleButtonReset((FragmentActivity) this.argument, (MessagesFragment) this.target);
                return;
            default:
                p_2 registry = (p_2) this.target;
                ab.b_2 provider = (ab.b_2) this.argument;
                Object item = provider;
                // Locking the registry makes the null check of registry.b and the add a single
                // step, so a concurrent switch to the other set cannot slip in between them.
                synchronized (registry) {
                    // Adds the provider itself until the resolved set exists, then its value
                    Set set;
                    if (registry.b == null) {
                        set = registry.a;
                    } else {
                        set = registry.b;
                        item = provider.get();
                    }
                    set.add(item);
                }
                return;
        }
    }
}
