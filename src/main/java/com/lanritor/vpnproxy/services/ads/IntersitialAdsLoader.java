/*
 * Keeps up to three preloaded interstitial ads in a bounded queue, each stamped with its load
 * time. The constructor posts startLoading to the network executor. That starts three loads and a
 * timer that calls refreshQueue every 10 seconds. Each load raises the in-flight count and runs
 * the ad request on the main thread. Its callback either queues the ad or counts an error, and in
 * both cases lowers the in-flight count. The getters top the queue up before and after taking an
 * ad, and reject a missing or expired ad by throwing InterruptedException.
 */
package com.lanritor.vpnproxy.services.ads;

import android.content.Context;
import android.os.Bundle;

import com.lanritor.vpnproxy.AppExecutors;
import com.google.ads.mediation.admob.AdMobAdapter;

import c5.l_2;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ke.j;

public final class IntersitialAdsLoader implements AdsLoader<l5.a_2> {
    private final String adKey;
    /**
     * Capacity is MAX_LOAD_PROCESS_COUNT, so queued ads plus in-flight loads are kept at three or
     * fewer by execLoadProcess.
     */
    final ArrayBlockingQueue<AdsLoader.AdInstance<l5.a_2>> adQueue;
    private Bundle adExtra;
    final AppExecutors appExecutors;
    private final Context context;
    private final Timer timer;
    private final int MAX_LOAD_PROCESS_COUNT = 3;
    /**
     * An ad counts as expired once 60 × 60000 = 3,600,000 ms have passed since it was loaded.
     */
    private final int MAX_ADS_LIVE_TIME_MINUTES = 60;
    /**
     * Number of loads started but not yet finished; it goes up in loadAdInstance and down in every
     * success, failure and exception path.
     */
    final AtomicInteger loadProcessCount = new AtomicInteger(0);
    /**
     * Raised on each failed load and lowered by one per timer tick, never below zero.
     */
    final AtomicInteger loadErrorCount = new AtomicInteger(0);

    // Queue that invokes onPoll whenever an element is taken out by poll.
    public static final class QueueWithCallbacks<T> extends ArrayBlockingQueue<T> {
        private final kotlin.jvm.functions.Function0<kotlin.Unit> onPoll;

        public QueueWithCallbacks(int capacity, kotlin.jvm.functions.Function0<kotlin.Unit> onPoll) {
            super(capacity);
            this.onPoll = onPoll;
        }

        public int getSize() {
            return super.size();
        }

        @Override
        public final int size() {
            return getSize();
        }

        /**
         * onPoll fires only when an element was actually removed, so an empty poll or a timed-out
         * poll triggers nothing.
         */
        @Override
        public T poll() {
            T item = super.poll();
            if (item != null) {
                this.onPoll.invoke();
            }
            return item;
        }

        @Override
        public T poll(long timeout, TimeUnit timeUnit) throws InterruptedException {
            T item = super.poll(timeout, timeUnit);
            if (item != null) {
                this.onPoll.invoke();
            }
            return item;
        }
    }

    public IntersitialAdsLoader(Context context, AppExecutors appExecutors, String adKey) {
        this.context = context;
        this.appExecutors = appExecutors;
        this.adKey = adKey;
        this.timer = new Timer();
        this.adQueue = new ArrayBlockingQueue<>(this.MAX_LOAD_PROCESS_COUNT);
        this.adExtra = new Bundle();
        // setAdExtra only reaches the first three requests if it runs before this task picks up
        // this.adExtra.
        this.appExecutors.networkIO().execute(() -> startLoading(this));
    }

    // Starts the first loads, then re-checks the queue every 10 seconds.
    private static final void startLoading(IntersitialAdsLoader loader) {
        // Starts three loads without checking the queue, relying on the queue and counter both
        // being empty right after construction.
        for (int i = 1; i <= loader.MAX_LOAD_PROCESS_COUNT; i++) {
            loader.loadAdInstance();
        }
        // The first tick comes 10 s after start, then every 10 s. The Timer thread only posts the
        // work, so refreshing runs on the network executor.
        loader.timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Executor executor = loader.appExecutors.networkIO();
                executor.execute(() -> refreshQueue(loader));
            }
        }, 10000L, 10000L);
    }

    /**
     * Top-up runs before the expiry check, so an expired ad dropped here is replaced on the next
     * tick rather than this one.
     */
    private static final void refreshQueue(IntersitialAdsLoader loader) {
        loader.decrementErrors();
        loader.execLoadProcess();
        loader.checkAdLoadTime();
    }

    private final void loadAdInstance() {
        // The count rises before the main-thread task is posted, so a concurrent execLoadProcess
        // already sees this load and does not start a duplicate.
        this.loadProcessCount.incrementAndGet();
        c5.f_2.a_2 builder = new c5.f_2.a_2();
        builder.a(AdMobAdapter.class, this.adExtra);
        c5.f_2 adRequest = new c5.f_2(builder);
        this.appExecutors.mainThread().execute(() -> loadInterstitialAd(this, adRequest));
    }

    private static final void loadInterstitialAd(IntersitialAdsLoader loader, c5.f_2 adRequest) {
        j.e(loader, "this$0");
        try {
            l5.a_2.a(loader.context, loader.adKey, adRequest, new l5.b_2() {
                @Override
                public void onAdFailedToLoad(l_2 adError) {
                    j.e(adError, "adError");
                    loader.loadProcessCount.decrementAndGet();
                    loader.loadErrorCount.incrementAndGet();
                }

                @Override
                public void onAdLoaded(l5.a_2 interstitialAd) {
                    j.e(interstitialAd, "interstitialAd");
                    // offer returns false on a full queue; the new ad is then dropped, but the
                    // in-flight count is still lowered.
                    loader.adQueue.offer(new AdsLoader.AdInstance(interstitialAd, new Date().getTime()));
                    loader.loadProcessCount.decrementAndGet();
                }
            });
        } catch (Exception e) {
            m9.f_2.a().b("event_code_25000");
            m9.f_2.a().c(e);
            // No callback will run after this exception, so the in-flight count is lowered here.
            // The error count is left unchanged.
            loader.loadProcessCount.decrementAndGet();
        }
    }

    /**
     * Timeout (null) and expiry share one signal. The expired ad has already been taken from the
     * queue, so it is discarded.
     */
    private final void checkAdInstance(AdsLoader.AdInstance<l5.a_2> adInstance) throws InterruptedException {
        if (adInstance == null) {
            throw new InterruptedException();
        }
        if (loadTimeExceded(adInstance.getLoadTime())) {
            throw new InterruptedException();
        }
    }

    // Drops the oldest ad once the queue is full and that ad has expired.
    final void checkAdLoadTime() {
        // Expiry is checked only on a full queue. With two of three slots filled, an old ad stays
        // queued until the queue fills or a getter takes it.
        if (this.adQueue.size() < this.MAX_LOAD_PROCESS_COUNT) {
            return;
        }
        AdsLoader.AdInstance<l5.a_2> peek = this.adQueue.peek();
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
        // Example: 2 queued + 1 in flight = 3, so no load. 1 queued + 0 in flight starts only one
        // load per call. synchronized keeps the check and the increment in loadAdInstance together
        // across callers.
        if (this.adQueue.size() + this.loadProcessCount.get() < this.MAX_LOAD_PROCESS_COUNT) {
            loadAdInstance();
        }
    }

    private final boolean loadTimeExceded(long loadTime) {
        // The comparison is >=, so an ad exactly 3,600,000 ms old is already expired.
        return new Date().getTime() - loadTime >= ((long) this.MAX_ADS_LIVE_TIME_MINUTES) * 60000;
    }

    @Override
    public void destroy() {
        // Cancelling stops future ticks only. Loads already posted still finish and may still
        // queue ads.
        this.timer.cancel();
    }

    @Override
    public AdsLoader.AdInstance<l5.a_2> getAdsInstance(long timeout, TimeUnit timeUnit) throws InterruptedException {
        // The call before poll covers any shortfall; the call after poll refills the slot just
        // freed. With 3 queued and none in flight, only the second call starts a load.
        execLoadProcess();
        AdsLoader.AdInstance<l5.a_2> instance = this.adQueue.poll(timeout, timeUnit);
        execLoadProcess();
        checkAdInstance(instance);
        j.d(instance, "v");
        return instance;
    }

    @Override
    public AdsLoader.AdInstance<l5.a_2> getAdsInstanceNow() throws InterruptedException {
        execLoadProcess();
        AdsLoader.AdInstance<l5.a_2> poll = this.adQueue.poll();
        execLoadProcess();
        checkAdInstance(poll);
        j.d(poll, "v");
        return poll;
    }

    @Override
    public void setAdExtra(Bundle bundle) {
        // Only requests built after this call use the new bundle; ads already queued or loading
        // keep the old one.
        j.e(bundle, "adExtra");
        this.adExtra = bundle;
    }
}
