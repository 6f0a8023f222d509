/*
 * Implements the dd.c_2 consumer with behavior chosen by a kind code fixed at construction; the
 * two shared instances cover both codes, one per branch of accept.
 */
package com.lanritor.vpnproxy.repositories;

import ac.p_2;

/** Consumer whose action is selected by {@code kind}. */
public final class CacheFetchLogger implements dd.c_2 {
    public static final CacheFetchLogger cacheHitLogger = new CacheFetchLogger(1);
    public static final CacheFetchLogger errorHandler = new CacheFetchLogger(0);
    public final int kind;

    public CacheFetchLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // The cast throws ClassCastException for input that is not an hc.e_2, even though
                // the value itself goes unused.
                hc.e_2 response = (hc.e_2) obj;
                p_2.e("Fetched from cache");
                return;
        }
    }
}
