/*
 * Keeps at most one preloaded native ad, using the same queue, timer and counter scheme as the
 * interstitial loader but with capacity one. Each load builds a loader step by step. A native-ad
 * callback stores the delivered ad in a shared reference, and a listener queues that ad or counts
 * an error when loading ends. The method then sets options, builds the loader (with a fallback),
 * builds a request carrying adExtra and launches it. The same method also issues an interstitial
 * request whose callbacks only check their arguments and touch neither the queue nor the counters.
 */
package com.lanritor.vpnproxy.services.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import c5.c_2;
import c5.e_2;
import c5.l_2;

import com.lanritor.vpnproxy.AppExecutors;
import com.google.ads.mediation.admob.AdMobAdapter;

import f8.u0_2;

import i6.bn;
import i6.dn;
import i6.et;
import i6.h20;
import i6.mp;
import i6.np;
import i6.tn;
import i6.uz;
import i6.wm;
import i6.wp;
import i6.xp;
import i6.zl;

import java.util.Date;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ke.j;
import kotlin.jvm.internal.Ref;

import p5.b_2;

import z5.o_2;

public final class NativeAdsLoader implements AdsLoader<b_2> {
    private final String adKey;
    final ArrayBlockingQueue<AdsLoader.AdInstance<b_2>> adQueue;
    private Bundle adExtra;
    private long adFetchTime;
    final AppExecutors appExecutors;
    private final Context context;
    private final Timer timer;
    /**
     * With capacity one, a new load starts only when the queue is empty and nothing is in flight.
     */
    private final int MAX_LOAD_PROCESS_COUNT = 1;
    private final int MAX_ADS_LIVE_TIME_MINUTES = 60;
    final AtomicInteger loadProcessCount = new AtomicInteger(0);
    final AtomicInteger loadErrorCount = new AtomicInteger(0);

    public NativeAdsLoader(Context context, AppExecutors appExecutors, String adKey) {
        this.context = context;
        this.appExecutors = appExecutors;
        this.adKey = adKey;
        this.timer = new Timer();
        this.adQueue = new ArrayBlockingQueue<>(this.MAX_LOAD_PROCESS_COUNT);
        this.adExtra = new Bundle();
        // Loading starts asynchronously, so a setAdExtra made before this task reads adExtra
        // applies to the first request.
        this.appExecutors.networkIO().execute(() -> startLoading(this));
    }

    // Starts the first loads, then re-checks the queue every 10 seconds.
    public static final void startLoading(NativeAdsLoader loader) {
        // Runs once, since MAX_LOAD_PROCESS_COUNT is 1.
        for (int i = 1; i <= loader.MAX_LOAD_PROCESS_COUNT; i++) {
            loader.loadAdInstance();
        }
        loader.timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Executor executor = loader.appExecutors.networkIO();
                executor.execute(() -> refreshQueue(loader));
            }
        }, 10000L, 10000L);
    }

    private static final void refreshQueue(NativeAdsLoader loader) {
        loader.decrementErrors();
        loader.execLoadProcess();
        loader.checkAdLoadTime();
    }

    private final void loadAdInstance() {
        // Counted before posting, so the timer's execLoadProcess cannot start a second overlapping
        // load.
        this.loadProcessCount.incrementAndGet();
        c5.f_2.a_2 builder = new c5.f_2.a_2();
        builder.a(AdMobAdapter.class, this.adExtra);
        c5.f_2 adRequest = new c5.f_2(builder);
        this.appExecutors.mainThread().execute(() -> loadNativeAd(this, adRequest));
    }

    public static final void loadNativeAd(NativeAdsLoader loader, c5.f_2 adRequest) {
        j.e(loader, "this$0");
        // Shared holder between the native-ad callback, which writes it, and the listener's
        // onAdLoaded, which reads it.
        Ref.ObjectRef<b_2> nativeAd = new Ref.ObjectRef<>();
        Context context = loader.context;
        o_2.i(context, "context cannot be null");
        bn clientApi = dn.f.b;
        uz adapterCreator = new uz();
        Objects.requireNonNull(clientApi);
        // Each following step has its own try, so a failure in one still lets the later steps and
        // the load run.
        tn adLoaderBuilder = (tn) new wm(clientApi, context, loader.adKey, adapterCreator).d(context, false);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Every delivered ad goes to storeNativeAd, which overwrites the holder, so only the
            // latest ad is kept.
            adLoaderBuilder.t3(new h20(ad -> storeNativeAd(nativeAd, ad)));
        } catch (RemoteException e) {
            u0_2.g0("Failed to add google native ad listener", e);
        }
        // Queues the native ad once loading is finished.
        c_2 adListener = new c_2() {
            @Override
            public void onAdFailedToLoad(l_2 adError) {
                j.e(adError, "adError");
                loader.loadProcessCount.decrementAndGet();
                loader.loadErrorCount.incrementAndGet();
            }

            @Override
            public void onAdLoaded() {
                b_2 ad = nativeAd.element;
                // If no ad reached the holder, nothing is queued, but the in-flight count is still
                // lowered so a later tick can retry.
                if (ad != null) {
                    // The queue holds one ad; when it is full, offer fails and this ad is dropped.
                    loader.adQueue.offer(new AdsLoader.AdInstance<>(ad, new Date().getTime()));
                }
                loader.loadProcessCount.decrementAndGet();
            }
        };
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.y2(new zl(adListener));
        } catch (RemoteException e) {
            u0_2.g0("Failed to set AdListener.", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.X1(new et(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            u0_2.g0("Failed to specify native ad options", e);
        }
        e_2 adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // If building fails, a loader from a newly created xp builder is used instead, so the
            // load call below still has an object to call.
            adLoader = new e_2(context, adLoaderBuilder.d(), ah.b_2.b);
        } catch (RemoteException e) {
            u0_2.a0("Failed to build AdLoader.", e);
            xp fallbackBuilder = new xp();
            adLoader = new e_2(context, new wp(fallbackBuilder), ah.b_2.b);
        }
        // The emulator stays a test device unless live ads on it are requested.
        mp requestBuilder = new mp();
        // The identifier is added unconditionally. The first half of the condition below is always
        // true, so only the _emulatorLiveAds flag in adExtra decides its removal.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        Bundle adExtra = loader.adExtra;
        // adExtra is filed under the adapter's class name, so the bundle current at build time
        // goes with this request.
        requestBuilder.b.putBundle(AdMobAdapter.class.getName(), adExtra);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && adExtra.getBoolean("_emulatorLiveAds")) {
            requestBuilder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
        np request = new np(requestBuilder);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // No listener callback comes after a RemoteException here, so the catch drops
            // loadProcessCount itself.
            adLoader.c.h0(adLoader.a.c(adLoader.b, request));
        } catch (RemoteException e) {
            u0_2.a0("Failed to load ad.", e);
            loader.loadProcessCount.decrementAndGet();
        }
        // Separate interstitial request reusing the request built in loadAdInstance. Its callbacks
        // leave the queue and counters untouched, so its outcome does not affect this loader's
        // state.
        l5.a_2.a(loader.context, loader.adKey, adRequest, new l5.b_2() {
            @Override
            public void onAdFailedToLoad(l_2 adError) {
                j.e(adError, "adError");
            }

            @Override
            public void onAdLoaded(l5.a_2 interstitialAd) {
                j.e(interstitialAd, "interstitialAd");
            }
        });
    }

    /**
     * Called from the native-ad callback; a later ad replaces an earlier one.
     */
    public static final void storeNativeAd(Ref.ObjectRef<b_2> nativeAd, b_2 ad) {
        j.e(nativeAd, "$nativeAd");
        nativeAd.element = ad;
    }

    /**
     * Null after a timeout and an expired ad both become InterruptedException; the expired ad is
     * already out of the queue.
     */
    private final void checkAdInstance(AdsLoader.AdInstance<b_2> adInstance) throws InterruptedException {
        if (adInstance == null) {
            throw new InterruptedException();
        }
        if (loadTimeExceded(adInstance.getLoadTime())) {
            throw new InterruptedException();
        }
    }

    // Drops the oldest ad once the queue is full and that ad has expired.
    final void checkAdLoadTime() {
        // With capacity one, this check runs whenever an ad is queued, and the single ad is
        // dropped after 3,600,000 ms.
        if (this.adQueue.size() < this.MAX_LOAD_PROCESS_COUNT) {
            return;
        }
        AdsLoader.AdInstance<b_2> peek = this.adQueue.peek();
        if (peek == null) {
            return;
        }
        if (loadTimeExceded(peek.getLoadTime())) {
            this.adQueue.remove(peek);
        }
    }

    final void decrementErrors() {
        if (this.loadErrorCount.get() > 0) {
            this.loadErrorCount.decrementAndGet();
        }
    }

    final synchronized void execLoadProcess() {
        // Example: 0 queued + 0 in flight < 1 starts a load. Any queued ad or in-flight load
        // blocks a new one.
        if (this.adQueue.size() + this.loadProcessCount.get() < this.MAX_LOAD_PROCESS_COUNT) {
            loadAdInstance();
        }
    }

    private final boolean loadTimeExceded(long loadTime) {
        return new Date().getTime() - loadTime >= ((long) this.MAX_ADS_LIVE_TIME_MINUTES) * 60000;
    }

    @Override
    public void destroy() {
        // Ticks stop, but a load already running can still queue its ad.
        this.timer.cancel();
    }

    @Override
    public AdsLoader.AdInstance<b_2> getAdsInstance(long timeout, TimeUnit timeUnit) throws InterruptedException {
        execLoadProcess();
        // Taking the single ad frees the slot, so the second execLoadProcess starts its
        // replacement at once, even if the ad then fails the expiry check.
        AdsLoader.AdInstance<b_2> instance = this.adQueue.poll(timeout, timeUnit);
        execLoadProcess();
        checkAdInstance(instance);
        j.d(instance, "v");
        return instance;
    }

    @Override
    public AdsLoader.AdInstance<b_2> getAdsInstanceNow() throws InterruptedException {
        execLoadProcess();
        AdsLoader.AdInstance<b_2> poll = this.adQueue.poll();
        execLoadProcess();
        checkAdInstance(poll);
        j.d(poll, "v");
        return poll;
    }

    @Override
    public void setAdExtra(Bundle bundle) {
        j.e(bundle, "adExtra");
        // Read when the next request is built, in both loadAdInstance and loadNativeAd.
        this.adExtra = bundle;
    }
}
