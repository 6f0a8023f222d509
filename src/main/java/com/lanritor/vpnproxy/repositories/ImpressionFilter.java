/*
 * Pairs two untyped values whose meaning depends on the callback invoked: apply reads them as an
 * h0_2 store and a set of ids to remove, while d reads them as an h1_2 client and an n_2 limit.
 * Each method casts both fields, so an instance built for one role fails with ClassCastException
 * in the other.
 */
package com.lanritor.vpnproxy.repositories;

import ac.p_2;

import ic.v_2;

import java.util.HashSet;
import java.util.Objects;

import va.e1;
import va.f1_2;
import va.h0_2;
import va.h1_2;

import yc.f_2;
import yc.g_2;

import za.n_2;

/** Callback holding two values that are interpreted by the invoked method. */
public final class ImpressionFilter implements g_2, dd.d_2, dd.e_2 {
    public final Object first;
    public final Object second;

    public ImpressionFilter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object obj) {
        h0_2 storage = (h0_2) this.first;
        HashSet clearedIds = (HashSet) this.second;
        hc.b_2 impressions = (hc.b_2) obj;
        hc.b_2 emptyImpressions = h0_2.c;
        Objects.requireNonNull(storage);
        p_2.e("Existing impressions: " + impressions.toString());
        v_2.a_2 builder = hc.b_2.C();
        // Keeps only the impressions whose id is not being cleared
        for (hc.a_2 impression : impressions.A()) {
            if (!clearedIds.contains(impression.B())) {
                builder.o();
                hc.b_2.z((hc.b_2) builder.b, impression);
            }
        }
        hc.b_2 cleared = (hc.b_2) builder.m();
        p_2.e("New cleared impression list: " + cleared.toString());
        return storage.a.b(cleared).c(() -> storage.b(cleared));
    }

    @Override
    public boolean d(Object obj) {
        h1_2 client = (h1_2) this.first;
        n_2 limit = (n_2) this.second;
        e1 entry = (e1) obj;
        f1_2 defaultValue = h1_2.d;
        // Passes when client.b accepts the entry or when entry.E() is below limit.a(); the right
        // side is checked only if client.b returns false.
        return client.b(entry, limit) || entry.E() < limit.a();
    }

    @Override
    public void a(f_2 emitter) throws InterruptedException {
    }
}
