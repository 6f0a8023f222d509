/*
 * One callback object serves three interfaces, and the single target field holds a different type
 * depending on which method is called. Each method casts it on entry. As a task listener it
 * forwards a task's result or exception to a j. As a subscribe body it relays the
 * LoadingActivity's ads-ready stream into the given emitter. As an activity result callback it
 * finishes a VpnRequestActivity.
 */
package com.lanritor.vpnproxy.ui.loading;

import a7.a_2;
import a7.i_2;
import a7.j;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.github.shadowsocks.VpnRequestActivity;

import com.lanritor.vpnproxy.R;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import q9.o0_2;

import yc.n_2;
import yc.o_2;

/*
 * Shared callback body; the captured target's type depends on which interface is invoked.
 */
public final class ActivityCallback implements o_2, ActivityResultCallback, a_2 {
    /**
     * No check ties the captured object to the interface in use, so calling a method whose cast
     * does not match fails with ClassCastException.
     */
    public final Object target;

    public ActivityCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object l(i_2 task) {
        j source = (j) this.target;
        ExecutorService executorService = o0_2.a;
        // p() selects the success branch. Otherwise k() must hold the exception, and a null one
        // fails fast in requireNonNull instead of reaching a().
        if (task.p()) {
            source.b(task.l());
            return null;
        }
        Exception exception = task.k();
        Objects.requireNonNull(exception);
        source.a(exception);
        return null;
    }

    @Override
    public final void a(n_2 result) {
        ((LoadingActivity) this.target).isAdsShowReady().subscribe(result::onNext, result::onError, result::onComplete);
    }

    @Override
    public final void onActivityResult(Object obj) {
        VpnRequestActivity activity = (VpnRequestActivity) this.target;
        Boolean result = (Boolean) obj;
        // A true result shows a long toast first; finish() runs for either result.
        if (result.booleanValue()) {
            Toast.makeText(activity, R.string.vpn_permission_denied, Toast.LENGTH_LONG).show();
        }
        activity.finish();
    }
}
