/*
 * Receives a status callback and passes it, together with the emitter captured at construction, to
 * AdsService.onAdsInitialized.
 */
package com.lanritor.vpnproxy.services;

import h5.c_2;

import yc.n_2;

public final class AdsListener implements c_2 {
    public final n_2 emitter;

    public AdsListener(n_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(h5.b_2 status) {
        AdsService.onAdsInitialized(this.emitter, status);
    }
}
