// Stands in for Play Billing's BillingClientImpl under its shrunk name b_2, in the shape the app's
// inlined client code uses: a = connection state, a() = isReady, b() / c = the main-thread handler,
// c(result) = report a result to the PurchasesUpdatedListener, d = the broadcast manager,
// d() = the result for a request that could not run, e(...) = run a request off the main thread with
// a timeout, e = the context, f = the bound billing service (none here), g = the service
// connection, h/j/k/m/n/o = features the Play Store supports, p = pending purchases enabled. There
// is no Play Store service to bind: the stand-in client is connected from the start (state 2) and
// its Play Store side (PlayStoreStandIn) answers in-process.
package com.android.billingclient.api;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class b_2 extends a_2 {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "PlayBillingLibrary");
        thread.setDaemon(true);
        return thread;
    });

    public int a = 2;
    public final String b = "4.0.0";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final BillingBroadcastManager d;
    public final Context e;
    public app.billing.StoreBillingService f;
    public ServiceConnection g;
    public boolean h = true;
    public boolean j = true;
    public boolean k = true;
    public boolean m = true;
    public boolean n = true;
    public boolean o = true;
    public final boolean p;

    public b_2(String versionOverride, boolean enablePendingPurchases, Context context, v2.g_2 listener) {
        this.p = enablePendingPurchases;
        this.e = context.getApplicationContext();
        this.d = new BillingBroadcastManager(this.e, listener);
    }

    public boolean a() {
        return a == 2;
    }

    public Handler b() {
        return c;
    }

    public void c(v2.d_2 result) {
        c.post(() -> ((v2.s_2) d.b).a.onPurchasesUpdated(result, null));
    }

    public v2.d_2 d() {
        return v2.p_2.m;
    }

    public Future<?> e(Callable<?> callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future<?> future = EXECUTOR.submit(callable);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, (long) (timeoutMillis * 0.95));
        }
        return future;
    }
}
