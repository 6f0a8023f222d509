/*
 * Implements the dd.c_2 consumer with a kind code: kind 0 ignores its input, and any other kind
 * casts it to hc.b_2 and passes it to the b method of the h0_2 target.
 */
package com.lanritor.vpnproxy.repositories;

import java.util.List;

import va.h0_2;

import yc.f_2;

/** Consumer whose action is selected by {@code kind}. */
public final class ResultConsumer implements dd.c_2 {
    public final int kind;

    public final Object target;

    /**
     * The target must be an h0_2 whenever kind is nonzero, or accept fails with
     * ClassCastException.
     */
    public ResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                return;
            default:
                h0_2 storage = (h0_2) this.target;
                hc.b_2 impressions = (hc.b_2) obj;
                hc.b_2 emptyImpressions = h0_2.c;
                storage.b(impressions);
                return;
        }
    }
}
