/*
 * Implements the dd.c_2 consumer whose kind code picks a branch and whose target is cast to the
 * type that branch needs, so the target must match the kind it is built with. Kind 1 resets a
 * field on an h0_2 target to the empty Maybe, and other nonzero kinds hand an hc.e_2 value to the
 * r0_2 target's cache client and subscribe to the resulting completable.
 */
package com.lanritor.vpnproxy.repositories;

import com.lanritor.vpnproxy.services.JsonAdapter;

import f8.u0_2;

import id.g_2;

import io.reactivex.plugins.RxJavaPlugins;

import va.h0_2;
import va.j0_2;
import va.l0_2;
import va.r0_2;

import yc.f_2;

/** Consumer whose action is selected by {@code kind}. */
public final class FetchConsumer implements dd.c_2 {
    public final int kind;

    public final Object target;

    public FetchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 forwards the error to the emitter. Kind 1 ignores the error and sets storage.b to
        // MaybeEmpty.INSTANCE. Every other kind stores the response.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                h0_2 storage = (h0_2) this.target;
                Throwable error = (Throwable) obj;
                // The raw-type double cast lets the shared untyped empty instance be stored in a
                // field typed for hc.b_2.
                storage.b = (io.reactivex.Maybe<hc.b_2>) (io.reactivex.Maybe) io.reactivex.internal.operators.maybe.MaybeEmpty.INSTANCE;
                return;
            default:
                // Stores the fetched response in the cache and subscribes to the result
                r0_2 streamManager = (r0_2) this.target;
                hc.e_2 response = (hc.e_2) obj;
                va.i_2 cacheClient = streamManager.c;
                yc.a_2 completable = cacheClient.a.b(response).c(new va.f_2(cacheClient, response)).c(j0_2.a).d(l0_2.b);
                JsonAdapter jsonAdapter = JsonAdapter.ADAPTER_KIND_4;
                hd.d_2 disposable = new hd.d_2();
                try {
                    g_2 observer = new g_2(disposable, jsonAdapter);
                    ed.b_2.n(disposable, observer);
                    completable.a(observer);
                    return;
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable failure) {
                    u0_2.C(failure);
                    RxJavaPlugins.onError(failure);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    nullPointerException.initCause(failure);
                    throw nullPointerException;
                }
        }
    }
}
