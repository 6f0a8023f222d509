/*
 * Wraps a Google Mobile Ads interstitial so callers can load and show it through suspend
 * functions. initAd fetches a ready instance from adsLoader on the IO dispatcher and stores it
 * with its load time. isLoaded counts that instance as usable only while it is under four hours
 * old. The two show variants register a full-screen callback and call show on the main dispatcher,
 * then suspend until that callback or a thrown exception supplies a state. Once the ad opens,
 * onAdOpened drops the instance, so initAd must run again before the next show, and setActivity
 * must have supplied an Activity first.
 */
package com.lanritor.vpnproxy.services.ads

import android.app.Activity
import android.content.Context
import com.lanritor.vpnproxy.services.AdsService
import com.lanritor.vpnproxy.services.LogService
import com.lanritor.vpnproxy.services.ServiceUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import com.google.android.gms.ads.interstitial.InterstitialAd as GmsInterstitialAd

class InterstitialAd(
    private var context: Context,
    private val logService: LogService,
    private val number: Int,
    private val name: String,
    private val coroutineScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    internal val adsLoader: AdsLoader<GmsInterstitialAd>
) : InterstitialAdInterface {

    private var mInterstitialAd: GmsInterstitialAd? = null
    private var mIsLoaded: Boolean = false
    private var mAdShown = false
    /**
     * Epoch milliseconds taken from the loader's result; 0 means no ad, and then the age check in
     * isLoaded compares the current time against zero and fails.
     */
    private var loadTime = 0L

    override suspend fun initAd(timeout: Int): AdsService.States {
        // if already loaded
        if (mIsLoaded && !mAdShown) {
            // This early return does not check the four-hour age, so an old unshown ad still
            // reports ADS_LOADED.
            return AdsService.States.ADS_LOADED
        }
        mIsLoaded = false
        mAdShown = false

        // Check ads instance
        val awaitNetwork = coroutineScope.async(ioDispatcher) {
            try {
                // A timeout of 0 takes whatever the loader holds right now; any other value waits
                // up to that many milliseconds.
                if (timeout != 0)
                    adsLoader.getAdsInstance(
                        timeout.toLong(),
                        TimeUnit.MILLISECONDS
                    )
                else adsLoader.getAdsInstanceNow()
            } catch (e: InterruptedException) {
                // An interrupted wait is treated like a timeout by the null check below.
                null
            }
        }
        val adsLoaderResult: AdsLoader.AdInstance<GmsInterstitialAd>? = awaitNetwork.await()

        // On timeout mIsLoaded stays false from above, so isLoaded returns false even if an older
        // instance is still held.
        return if (adsLoaderResult == null) {
            loadTime = 0L
            cancelLoad()
            AdsService.States.ADS_TIMEOUT
        } else {
            mInterstitialAd = adsLoaderResult.instance
            mIsLoaded = true
            loadTime = adsLoaderResult.loadTime
            AdsService.States.ADS_LOADED
        }
    }

    internal fun onAdClosed() {
        mAdShown = false
        // For example, number 2 and name "home" give the event "a2_6_home_closed".
        val event = String.format(
            Locale.ENGLISH, "a%d_6_%s_closed",
            number,
            name
        )
        ServiceUtils.logAnalyticEvent(logService, event)
    }

    internal fun onAdOpened() {
        mAdShown = true
        loadTime = 0L
        mIsLoaded = false
        // Dropping the instance makes any later show call return ADS_SKIP until initAd loads a new
        // one.
        mInterstitialAd = null
        val event = String.format(
            Locale.ENGLISH, "a%d_3_%s_opened",
            number,
            name
        )
        ServiceUtils.logAnalyticEvent(logService, event)
    }

    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // For example, an ad loaded three hours ago gives 10,800,000 ms, which is under 14,400,000
        // ms for four hours, so this returns true.
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    override fun cancelLoad() {
        mAdShown = false
    }

    override fun isLoaded(): Boolean {
        return if (mInterstitialAd == null)
            false
        else
            wasLoadTimeLessThanNHoursAgo(4) && mIsLoaded
    }

    override fun isShown(): Boolean {
        return mAdShown
    }

    override fun setActivity(activity: Activity) {
        // showOrSkip casts this context to Activity, so a plain Context leads to an exception
        // there and the caller gets ADS_SKIP.
        context = activity
    }


    /**
     * Shows the held ad; if showing throws, the caller gets ADS_SKIP.
     */
    private fun showOrSkip(cancelCtx: CancellableContinuation<AdsService.States>) {
        try {
            mInterstitialAd?.show(context as Activity)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("event_code_25001")
            FirebaseCrashlytics.getInstance().recordException(e)
            cancelCtx.resume(AdsService.States.ADS_SKIP)
        }
    }

    /**
     * The caller stays suspended until the user dismisses the ad (ADS_SHOWN) or it fails to show
     * (ADS_SKIP).
     */
    override suspend fun show(): AdsService.States {
        return if (mInterstitialAd == null) {
            AdsService.States.ADS_SKIP
        } else {
            suspendCancellableCoroutine { cancelCtx ->
                coroutineScope.launch(mainDispatcher) {
                    mInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            onAdClosed()
                            cancelCtx.resume(AdsService.States.ADS_SHOWN)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            onAdClosed()
                            cancelCtx.resume(AdsService.States.ADS_SKIP)
                        }

                        override fun onAdShowedFullScreenContent() {
                            onAdOpened()
                        }
                    })
                    showOrSkip(cancelCtx)
                }
            }
        }
    }

    /**
     * Unlike show, this resumes with ADS_SHOWN as soon as the ad appears, and dismissal only logs
     * the closed event.
     */
    override suspend fun showCompleteOnShown(): AdsService.States {
        return if (mInterstitialAd == null) {
            AdsService.States.ADS_SKIP
        } else {
            suspendCancellableCoroutine { cancelCtx ->
                coroutineScope.launch(mainDispatcher) {
                    mInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            onAdClosed()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            onAdClosed()
                            cancelCtx.resume(AdsService.States.ADS_SKIP)
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Resuming before onAdOpened returns the caller while the ad is still
                            // on screen.
                            cancelCtx.resume(AdsService.States.ADS_SHOWN)
                            onAdOpened()
                        }
                    })
                    showOrSkip(cancelCtx)
                }
            }
        }
    }

}
