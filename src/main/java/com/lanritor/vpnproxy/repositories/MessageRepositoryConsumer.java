/*
 * Implements the dd.c_2 consumer with a kind code: kind 0 ignores its input, and any other kind
 * gathers the non-empty names from every condition of every message in an hc.e_2 response and
 * passes them to the c field of the va.c_2 target.
 */
package com.lanritor.vpnproxy.repositories;

import ac.p_2;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/** Consumer whose action is selected by {@code kind}. */
public final class MessageRepositoryConsumer implements dd.c_2 {
    public final int kind;

    public final Object target;

    public MessageRepositoryConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // Collects the analytics event names used as contextual triggers
                va.c_2 eventsManager = (va.c_2) this.target;
                hc.e_2 response = (hc.e_2) obj;
                Objects.requireNonNull(eventsManager);
                // The HashSet drops names repeated across messages or conditions, so each name is
                // passed on once.
                HashSet hashSet = new HashSet();
                for (gc.c_2 message : response.C()) {
                    for (ka.h_2 condition : message.F()) {
                        if (!TextUtils.isEmpty(condition.z().A())) {
                            hashSet.add(condition.z().A());
                        }
                    }
                }
                // The size check only sends a warning text to p_2.f; the set passed on below keeps
                // all of its names.
                if (hashSet.size() > 50) {
                    p_2.f("Too many contextual triggers defined - limiting to 50");
                }
                p_2.e("Updating contextual triggers for the following analytics events: " + hashSet);
                eventsManager.c.a(hashSet);
                return;
        }
    }
}
