/*
 * Holds one native ad for an Activity and reports whether it may be shown. loadAd takes an
 * instance from the shared AdsLoader on the IO dispatcher, stores it and sets isLoaded, and a
 * Timer clears that flag 10 seconds later. showAd hands the stored ad to a TemplateView only while
 * the flag is set. getAdLoader builds a loader for the ad unit whose callbacks push ADS_LOADED or
 * an error into an Rx emitter. Loading state is exposed through a PublishSubject that reInit
 * completes and replaces.
 */
package com.lanritor.vpnproxy.services.ads

import android.app.Activity
import android.os.RemoteException

import c5.e_2

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

import com.lanritor.vpnproxy.services.AdsService

import f8.u0_2

import i6.bn
import i6.dn
import i6.et
import i6.h20
import i6.tn
import i6.uz
import i6.wm
import i6.wp
import i6.xp
import i6.zl

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

import java.util.Objects
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import p5.b_2

import z5.o_2

class NativeAd(
    private var context: Activity,
    private val coroutineScope: CoroutineScope,
    private val adsLoader: AdsLoader<b_2>
) {
    /**
     * Volatile because the Timer thread clears it while other threads read it.
     */
    @Volatile var isLoaded = false
        private set
    private var isLoading = false
    private var nativeAd: b_2? = null
    private var loadRX = PublishSubject.create<AdsService.States>()
    /**
     * One background Timer thread runs every reset task this object schedules.
     */
    private var timer: Timer = Timer()

    suspend fun loadAd(timeout: Int): AdsService.States {
        // A still-fresh ad is reused without asking the loader again.
        if (isLoaded) return AdsService.States.ADS_LOADED
        isLoaded = false
        isLoading = true
        val adInstance = coroutineScope.async(Dispatchers.IO) {
            try {
                // A timeout of 0 means no waiting; for example loadAd(3000) blocks the IO worker
                // for at most 3000 ms.
                if (timeout != 0) {
                    adsLoader.getAdsInstance(timeout.toLong(), TimeUnit.MILLISECONDS)
                }else{
                    adsLoader.adsInstanceNow
                }
            } catch (e: InterruptedException) {
                null
            }
        }
        // On timeout isLoaded stays false and nativeAd keeps its previous value.
        val instance = adInstance.await() ?: return AdsService.States.ADS_TIMEOUT
        nativeAd = instance.instance
        isLoaded = true

        // A loaded ad is only treated as usable for 10 seconds.
        timer.schedule(object : TimerTask() {
            override fun run() {
                isLoaded = false
            }
        }, 10000L)

        return AdsService.States.ADS_LOADED
    }

    fun reInit() {
        // Completing the old subject ends current subscriptions; anyone holding the old reference
        // sees no later events.
        loadRX.onComplete()
        loadRX = PublishSubject.create()
    }

    private fun adLoadFailed() {
    }

    private fun adLoaded(nativeAd: b_2) {
        this.nativeAd = nativeAd
        isLoaded = true
    }

    /**
     * Returns the current subject, so call again after reInit.
     */
    fun loadingState(): Subject<AdsService.States> {
        return loadRX
    }

    fun setContext(context: Activity) {
        this.context = context
    }

    private fun getAdLoader(subscriber: ObservableEmitter<AdsService.States>): e_2 {
        // The ad callback reads adLoader, which is assigned only at the end, so the callback must
        // not fire before this method returns.
        lateinit var adLoader: e_2
        val context = this.context
        o_2.i(context, "context cannot be null")
        val adManager: bn = dn.f.b
        val adapterCreator = uz()
        Objects.requireNonNull(adManager)
        val loaderBuilder = wm(adManager, context, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).d(context, false) as tn
        try {
            loaderBuilder.t3(h20 { nativeAd ->
                if (this@NativeAd.context.isDestroyed) {
                    nativeAd.a()
                    subscriber.onComplete()
                } else {
                    val isAdLoading = try {
                        adLoader.c.i()
                    } catch (e: RemoteException) {
                        u0_2.g0("Failed to check if ad is loading.", e)
                        false
                    }
                    // The ad is stored and reported only when this check returns false; a
                    // RemoteException counts as false.
                    if (!isAdLoading) {
                        adLoaded(nativeAd)
                        subscriber.onNext(AdsService.States.ADS_LOADED)
                        subscriber.onComplete()
                    }
                }
            })
        } catch (e: RemoteException) {
            u0_2.g0("Failed to add google native ad listener", e)
        }
        val adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                adLoadFailed()
                // After onError the emitter is terminated, so the following onComplete has no
                // effect.
                subscriber.onError(Exception("load native ads fail"))
                subscriber.onComplete()
            }

            override fun onAdLoaded() {
                subscriber.onNext(AdsService.States.ADS_LOADED)
                subscriber.onComplete()
            }
        }
        try {
            loaderBuilder.y2(zl(adListener))
        } catch (e: RemoteException) {
            u0_2.g0("Failed to set AdListener.", e)
        }
        // Default native ad options
        try {
            loaderBuilder.X1(et(4, false, -1, false, 1, null, false, 0))
        } catch (e: RemoteException) {
            u0_2.g0("Failed to specify native ad options", e)
        }
        // If building throws, a loader built from a fresh wp(xp()) is returned instead.
        adLoader = try {
            e_2(context, loaderBuilder.d(), ah.b_2.b)
        } catch (e: RemoteException) {
            u0_2.a0("Failed to build AdLoader.", e)
            e_2(context, wp(xp()), ah.b_2.b)
        }

        return adLoader
    }

    fun showAd(template: TemplateView): Boolean {
        val nativeAd = this.nativeAd
        // Both checks are needed: after the 10-second reset the ad object remains, but it is
        // refused.
        return if (isLoaded && nativeAd != null) {
            template.setNativeAd(nativeAd)
            true
        } else {
            false
        }
    }

}
