/*
 * Exposes an installation auth token through an RxJava Subject. The constructor passes
 * onTokenResult as the callback of a call chain, and that callback pushes either the token or
 * "no_token" into the PublishSubject that getToken returns.
 */
package com.lanritor.vpnproxy.services;

import android.util.Log;

import bb.d_2;

import e9.c_2;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class FirebaseInstallationService {
    /**
     * A PublishSubject replays nothing, so a subscriber added after onTokenResult has emitted
     * never sees the value.
     */
    private final PublishSubject<String> token = PublishSubject.create();

    public FirebaseInstallationService() {
        d_2.f(c_2.b()).a(true).c(a7.k_2.a, task -> onTokenResult(this, task));
    }

    public final Subject<String> getToken() {
        return this.token;
    }

    private static final void onTokenResult(FirebaseInstallationService firebaseInstallationService, a7.i_2<bb.i_2> task) {
        String str = "no_token";
        if (task.p()) {
            bb.i_2 result = task.l();
            Log.d("Installations", ke.j.j("Installation auth token: ", result == null ? null : result.a()));
            // When task.p() is true but the result is null, nothing is emitted, and subscribers
            // keep waiting.
            if (task.l() == null) {
                return;
            }
            firebaseInstallationService.token.onNext(task.l().a());
            return;
        }
        Log.e("Installations", "Unable to get Installation auth token");
        firebaseInstallationService.token.onNext(str);
    }
}
