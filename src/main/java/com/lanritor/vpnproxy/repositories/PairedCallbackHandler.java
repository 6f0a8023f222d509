/*
 * Holds two untyped values that each interface method casts to its own pair of types: b fans one
 * argument out to two ab.a_2.a_3 handlers, d negates client.b for an entry and a limit, and i
 * forwards a q_2 request to the owner's c field.
 */
package com.lanritor.vpnproxy.repositories;

import l9.s_2;

import r4.q_2;

import va.e1;
import va.f1_2;
import va.h1_2;

import yc.f_2;
import yc.g_2;

import za.n_2;

/** Callback holding two values that are interpreted by the invoked method. */
public final class PairedCallbackHandler implements g_2, z4.b_2.a_2, ab.a_2.a_3, dd.d_2 {
    public final Object first;
    public final Object second;

    public PairedCallbackHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void b(ab.b_2 argument) {
        ab.a_2.a_3 firstHandler = (ab.a_2.a_3) this.first;
        ab.a_2.a_3 secondHandler = (ab.a_2.a_3) this.second;
        int ignored = s_2.c;
        // The first handler always runs before the second, and an exception thrown by the first
        // keeps the second from running.
        firstHandler.b(argument);
        secondHandler.b(argument);
    }

    @Override
    public boolean d(Object obj) {
        h1_2 client = (h1_2) this.first;
        n_2 limit = (n_2) this.second;
        e1 entry = (e1) obj;
        f1_2 defaultValue = h1_2.d;
        return !client.b(entry, limit);
    }

    @Override
    public Object i() {
        x4.n_2 owner = (x4.n_2) this.first;
        q_2 request = (q_2) this.second;
        return owner.c.b4(request);
    }

    @Override
    public void a(f_2 emitter) {
    }
}
