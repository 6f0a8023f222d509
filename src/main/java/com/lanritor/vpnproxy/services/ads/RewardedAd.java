/*
 * Loads and shows one rewarded ad at a time and reports its progress to a subscriber as States
 * values. initAd and show wrap loadAd and dispatchShow, which hand off to performLoad and
 * performShow with the emitter given to the lambda. performLoad either reuses a loaded, unshown ad
 * under four hours old or sends a new request, and it posts a main-thread timeout that the load
 * callbacks cancel. performShow attaches full-screen and reward callbacks to the held ad; once the
 * ad opens, the stored ad is dropped and loadTime is zeroed, so the next load sends a fresh
 * request.
 */
package com.lanritor.vpnproxy.services.ads;

import static com.lanritor.vpnproxy.services.AdsService.States.ADS_LOADED;
import static com.lanritor.vpnproxy.services.AdsService.States.ADS_LOADING;
import static com.lanritor.vpnproxy.services.AdsService.States.ADS_SHOWN;
import static com.lanritor.vpnproxy.services.AdsService.States.ADS_SKIP;
import static com.lanritor.vpnproxy.services.AdsService.States.ADS_TIMEOUT;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.R;
import com.lanritor.vpnproxy.services.AdsService.AdsServiceException;
import com.lanritor.vpnproxy.services.AdsService.States;
import com.lanritor.vpnproxy.services.LogService;
import com.lanritor.vpnproxy.services.ServiceUtils;
import com.google.ads.mediation.admob.AdMobAdapter;

import c5.k_2;

import f8.u0_2;

import i6.j50;
import i6.mp;
import i6.np;
import i6.s50;
import i6.t50;

import java.util.Date;
import java.util.Locale;

import ke.j;

import md.c_2;

import r5.b_2;

import yc.m_2;
import yc.n_2;

import z5.o_2;

public final class RewardedAd {

    /**
     * Ad slot number, used as the %d part of every analytic event name below.
     */
    final int number;

    /**
     * Slot name, used as the %s part of those event names; with number 1 and name "x", a load
     * failure logs "a1_2_x_fail".
     */
    final String name;

    private final AppExecutors appExecutors;
    /**
     * Extras added to each request under the AdMobAdapter class name; its "_emulatorLiveAds" flag
     * decides whether the emulator test-device id is removed.
     */
    private final Bundle adExtra;
    /**
     * Used to build the loader, and cast to Activity in performShow to present the ad, so it must
     * be an Activity by then; setActivity replaces it.
     */
    private Context context;
    /**
     * Milliseconds to wait for a load callback before ADS_TIMEOUT is emitted.
     */
    private final int timeout;
    private final String adKey;
    final LogService logService;
    /**
     * Set when the ad opens; it forces the next performLoad to send a new request even if an ad is
     * marked loaded.
     */
    boolean mAdShown;
    private boolean needLoadNext;
    /**
     * Set by onAdLoaded and cleared before each new request; isLoaded() also requires a non-null
     * ad and a recent loadTime.
     */
    private boolean isLoaded;

    /**
     * Last ad delivered by onAdLoaded; it is nulled once it opens, so a later performShow emits
     * ADS_SKIP.
     */
    b_2 mRewardedAd;

    /**
     * Epoch milliseconds of the last successful load, or 0 after a failure or once the ad opens,
     * which makes the four-hour check fail.
     */
    long loadTime;

    private Activity activity;
    private n_2<States> subscriber;
    /**
     * Runs the load timeout on the main thread; the callbacks call
     * removeCallbacksAndMessages(null), which drops every pending task on this handler.
     */
    Handler timeoutHandler;

    public RewardedAd(
            @NonNull final Context context,
            @NonNull final LogService logService,
            @NonNull final String adKey,
            final int number,
            @NonNull final String name,
            @NonNull final Bundle adExtra,
            final int timeout,
            @NonNull final AppExecutors appExecutors
    ) {
        this.context = context;
        this.logService = logService;
        this.adKey = adKey;
        this.number = number;
        this.name = name;
        this.adExtra = adExtra;
        this.timeout = timeout;
        this.appExecutors = appExecutors;
        timeoutHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Builds the load callback bound to one emitter; both branches cancel the pending timeout
     * first, so ADS_TIMEOUT does not follow a result.
     */
    private r5.c_2 getAdsListener(n_2<States> subscriber, int number,
                                  String name) {
        return new r5.c_2() {
            @Override
            public void onAdLoaded(
                    @NonNull b_2 rewardedAd) {
                timeoutHandler.removeCallbacksAndMessages(null);
                mRewardedAd = rewardedAd;
                isLoaded = true;
                loadTime = new Date().getTime();
                ((c_2.a_2) subscriber).d(ADS_LOADED);
            }

            @Override
            public void onAdFailedToLoad(c5.l_2 loadAdError) {
                timeoutHandler.removeCallbacksAndMessages(null);
                // Zeroing loadTime makes the four-hour check in isLoaded() fail.
                loadTime = 0;

                final Bundle params = new Bundle();
                params.putString("error", loadAdError.b);
                final String format = String
                        .format(Locale.ENGLISH, "a%d_2_%s_fail",
                                number, name);
                logService.analyticLog(format, params);
                ((c_2.a_2) subscriber).c(new AdsServiceException(loadAdError.b));
                ((c_2.a_2) subscriber).b();
            }
        };
    }

    /**
     * Emits ADS_TIMEOUT and then calls b(); performLoad posts this with the configured delay.
     */
    private static final void onLoadTimeout(final n_2<States> subscriber) {
        j.e(subscriber, "$subscriber");
        ((c_2.a_2) subscriber).d(ADS_TIMEOUT);
        ((c_2.a_2) subscriber).b();
    }

    public static void dispatchShow(final RewardedAd rewardedAd, n_2<States> subscriber) {
        performShow(rewardedAd, subscriber);
    }

    public static void notifyTimeout(n_2<States> subscriber) {
        onLoadTimeout(subscriber);
    }

    public static void loadAd(RewardedAd rewardedAd, n_2<States> subscriber) {
        performLoad(rewardedAd, subscriber);
    }

    /**
     * Wraps loadAd in a c_2 whose lambda passes along the emitter it receives.
     */
    public final m_2<States> initAd() {
        return new c_2<>(emitter -> loadAd(this, emitter));
    }

    /**
     * Emits ADS_LOADING first, then either ADS_LOADED at once or, once a request is sent, leaves
     * the next state to the callback or the timeout.
     */
    private static final void performLoad(final RewardedAd rewardedAd, n_2<States> subscriber) {
        j.e(rewardedAd, "this$0");
        j.e(subscriber, "subscriber");

        rewardedAd.subscriber = subscriber;
        ((c_2.a_2) subscriber).d(ADS_LOADING);

        // A new request is sent only when no fresh ad is loaded or the previous ad was already
        // shown. A fresh, unshown ad is reused.
        if (!rewardedAd.isLoaded() || rewardedAd.mAdShown) {
            // Both flags are reset before sending, so an ad that was already shown is not reported
            // as loaded.
            rewardedAd.isLoaded = false;
            rewardedAd.mAdShown = false;
            final mp adRequestBuilder;
            adRequestBuilder = new mp();
            // The emulator is registered as a test device unless live ads are requested for it
            adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            adRequestBuilder.b.putBundle(AdMobAdapter.class.getName(), rewardedAd.adExtra);
            if (AdMobAdapter.class.equals(AdMobAdapter.class) && rewardedAd.adExtra.getBoolean("_emulatorLiveAds")) {
                adRequestBuilder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
            }
            final np adRequest = new np(adRequestBuilder);
            final Context context = rewardedAd.context;
            final String adKey = rewardedAd.adKey;
            final r5.c_2 adLoadCallback = rewardedAd.getAdsListener(subscriber, rewardedAd.number, rewardedAd.name);
            o_2.i(context, "Context cannot be null.");
            o_2.i(adKey, "AdUnitId cannot be null.");
            o_2.i(adLoadCallback, "LoadCallback cannot be null.");
            final s50 loader = new s50(context, adKey);
            // A RemoteException here is passed to u0_2.j0 and not rethrown; nothing is emitted, so
            // the posted timeout later reports ADS_TIMEOUT.
            try {
                final j50 mRewardedAd = loader.a;
                if (mRewardedAd != null) {
                    mRewardedAd.D3(ah.b_2.b.c(loader.b, adRequest), new t50(adLoadCallback, loader));
                }
            } catch (RemoteException ex) {
                u0_2.j0("#007 Could not call remote method.", ex);
            }
        }
        // True when the reuse branch was taken; refreshing loadTime restarts the four-hour window
        // for the reused ad.
        if (rewardedAd.isLoaded) {
            rewardedAd.loadTime = new Date().getTime();
            ((c_2.a_2) subscriber).d(ADS_LOADED);
        } else {
            // Report a timeout unless the load callback clears this first
            rewardedAd.timeoutHandler.postDelayed(() -> notifyTimeout(subscriber), rewardedAd.timeout);
        }
    }

    /**
     * With numHours 4 the limit is 14,400,000 ms, so a load three hours ago (10,800,000 ms)
     * passes, while a loadTime of 0 gives a difference equal to the current epoch time and fails.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * An ad counts as loaded only when it exists, the flag is set and it is under four hours old.
     */
    public final boolean isLoaded() {
        if (mRewardedAd == null) {
            return false;
        }
        return this.wasLoadTimeLessThanNHoursAgo(4) && isLoaded;
    }

    public final boolean isShown() {
        return mAdShown;
    }

    public final void setNeedLoadNext(boolean needLoadNext) {
        this.needLoadNext = needLoadNext;
    }

    /**
     * Stores the activity as the context that performShow casts to Activity when presenting; call
     * it before show().
     */
    public final void setActivity(Activity activity) {
        j.e(activity, "activity");
        this.context = activity;
    }

    /**
     * Emits ADS_SKIP when no ad is held; otherwise it registers the callbacks and presents the ad,
     * and the later states come from those callbacks.
     */
    private static final void performShow(final RewardedAd rewardedAd, n_2<States> subscriber) {
        j.e(rewardedAd, "this$0");
        j.e(subscriber, "subscriber");

        if (rewardedAd.mRewardedAd == null) {
            ((c_2.a_2) subscriber).d(ADS_SKIP);
        } else {
            if (rewardedAd.mRewardedAd != null) {
                final k_2 fullScreenContentCallback = new k_2() {
                    // Closing the ad logs the closed event and emits ADS_SKIP, then calls b().
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        final String format = String.format(Locale.ENGLISH, "a%d_6_%s_closed", new Object[]{rewardedAd.number, rewardedAd.name});
                        ServiceUtils.logAnalyticEvent(rewardedAd.logService, format);
                        ((c_2.a_2) subscriber).d(ADS_SKIP);
                        ((c_2.a_2) subscriber).b();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(c5.a_2 adError) {
                        // A show failure logs under the same event name as a load failure and
                        // zeroes loadTime so the ad is not reused.
                        rewardedAd.timeoutHandler.removeCallbacksAndMessages(null);
                        rewardedAd.loadTime = 0;

                        final Bundle params = new Bundle();
                        params.putString("error", String.valueOf(adError));
                        final String format = String
                                .format(Locale.ENGLISH, "a%d_2_%s_fail",
                                        rewardedAd.number, rewardedAd.name);
                        rewardedAd.logService.analyticLog(format, params);
                        final AdsServiceException ex = new AdsServiceException(String.valueOf(adError));
                        ((c_2.a_2) subscriber).c(ex);
                        ((c_2.a_2) subscriber).b();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        rewardedAd.mAdShown = true;
                        rewardedAd.loadTime = 0;

                        final String format
                                = String.format(Locale.ENGLISH, "a%d_3_%s_opened",
                                rewardedAd.number, rewardedAd.name);
                        ServiceUtils.logAnalyticEvent(rewardedAd.logService, format);
                        // Dropping the ad once it opens means a repeat show() emits ADS_SKIP and
                        // the next load requests a new ad.
                        rewardedAd.mRewardedAd = null;
                    }
                };
                rewardedAd.mRewardedAd.a(fullScreenContentCallback);
            }

            // ADS_SHOWN is emitted only from this reward callback; an ad closed without a reward
            // yields ADS_SKIP instead.
            final c5.o_2 onUserEarnedRewardListener = new c5.o_2() {
                @Override
                public void onUserEarnedReward(r5.a_2 rewardItem) {
                    j.e(rewardItem, "reward");
                    final String format = String.format(Locale.ENGLISH, "a%d_6_%s_erned_reward", new Object[]{rewardedAd.number, rewardedAd.name});
                    ServiceUtils.logAnalyticEvent(rewardedAd.logService, format);
                    ((c_2.a_2) subscriber).d(ADS_SHOWN);
                    ((c_2.a_2) subscriber).b();
                }
            };
            rewardedAd.mRewardedAd.b((Activity) rewardedAd.context, onUserEarnedRewardListener);
            final Context context = rewardedAd.context;
            // Changes the window transition right after presenting; it is skipped when context is
            // not an Activity.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.in_right, R.anim.fade_out);
            }

        }
    }

    /**
     * Like initAd, wraps dispatchShow so that it receives the emitter supplied to the lambda.
     */
    public final m_2<States> show() {
        return new c_2<>(emitter -> dispatchShow(this, emitter));
    }
}
