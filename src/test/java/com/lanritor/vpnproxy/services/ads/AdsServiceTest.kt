/*
 * Drives AdsService under Robolectric through four cases: a start-up wait on a pool that never
 * fills, a stored off flag that keeps every request away from the pools, a rewarded ad with
 * nothing to show, and an ad that loads but cannot be shown. Each of the first three tests builds
 * its own service through adsService, passing either a real loader or CountingPool instances. The
 * first two tests call initConfig before anything else, which pumps the main looper until the
 * configuration step completes. Results are the States values the suspend calls return, run here
 * with runBlocking.
 */
package com.lanritor.vpnproxy.services.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanritor.vpnproxy.AppExecutors
import com.lanritor.vpnproxy.services.AdsService
import com.lanritor.vpnproxy.services.AdsService.States
import com.lanritor.vpnproxy.services.LogService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsServiceTest {
    /**
     * The application and an activity taken through setup serve as the context and the activity
     * that every ad call receives.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private val executors = AppExecutors()
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** An empty pool that counts how often AdsService asks it for an ad. */
    private class CountingPool<T> : AdsLoader<T> {
        var asks = 0
        // Both getters bump asks and then throw InterruptedException, so no ad instance ever comes
        // back and each request can still be counted.
        override fun getAdsInstance(timeout: Long, timeUnit: TimeUnit): AdsLoader.AdInstance<T> { asks++; throw InterruptedException() }
        override fun getAdsInstanceNow(): AdsLoader.AdInstance<T> { asks++; throw InterruptedException() }
        override fun setAdExtra(bundle: Bundle) {}
        override fun destroy() {}
    }

    /**
     * Uses a fresh SupervisorJob scope per service, so one failing child coroutine does not cancel
     * the others, and passes IO and Main in the order the constructor takes them.
     */
    private fun adsService(pool: AdsLoader<l5.a_2>, natives: AdsLoader<p5.b_2>) = AdsService(
        app, LogService(FirebaseAnalytics.getInstance(app)), executors, CoroutineScope(SupervisorJob()),
        pool, natives, Dispatchers.IO, Dispatchers.Main
    )

    /** Subscribes to initConfig and runs the main looper until it completes (the SDK answers there). */
    private fun initConfig(ads: AdsService) {
        // The observer returned by test() records completion signals; completions() counts them,
        // so zero means the config step is still running.
        val init = ads.initConfig(false).test()
        // Waits at most 5 s of wall time: idle() runs the main looper's due tasks and the 10 ms
        // sleep lets background threads post their answers.
        val end = System.currentTimeMillis() + 5000
        while (init.completions() == 0L && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Fails if the 5 s ran out without a completion.
        init.assertComplete()
    }

    @Test
    fun startFlowGoesOnAfterTheStartAdWaitWithNoFill() {
        val pool = IntersitialAdsLoader(app, executors, "ca-app-pub-0000000000000000/0000000000")
        val ads = adsService(pool, NativeAdsLoader(app, executors, "ca-app-pub-0000000000000000/0000000000"))
        initConfig(ads)
        // initConfig(false): the user declined personalized ads.
        assertEquals("1", ads.adExtra.getString("npa"))

        // Timing starts before the load, so the later check proves initStartAds waited at least 10
        // 000 ms before giving up with ADS_TIMEOUT instead of returning early.
        val started = System.currentTimeMillis()
        val loaded = runBlocking { ads.initStartAds(activity) }
        // A show after a timed-out load answers ADS_SKIP, which lets the start flow go on without
        // an ad.
        val shown = runBlocking { ads.showStartAdsCompleteOnShown(activity) }

        assertEquals(States.ADS_TIMEOUT, loaded)
        assertTrue(System.currentTimeMillis() - started >= 10000)
        assertEquals(States.ADS_SKIP, shown)
        // The pool's requests were answered "no fill" and counted as failed loads.
        shadowOf(Looper.getMainLooper()).idle()
        // The looper is idled twice before the count is read, so failure callbacks still queued on
        // the main looper have run.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pool.loadErrorCount.get() > 0)
        // Only the real loader holds anything to release; the counting pools' destroy is empty.
        pool.destroy()
    }

    @Test
    fun theStoredAdsOffFlagStopsRequests() {
        // commit() writes synchronously, so the flag is already stored when AdsService is built
        // and initConfig runs.
        app.getSharedPreferences("ads_shared_pref", Context.MODE_PRIVATE).edit().putBoolean("ads_disabled", true).commit()
        val pool = CountingPool<l5.a_2>()
        val natives = CountingPool<p5.b_2>()
        val ads = adsService(pool, natives)
        initConfig(ads)

        assertTrue(ads.isDisableAds)
        assertEquals(States.ADS_SKIP, runBlocking { ads.initStartAds(activity) })
        assertEquals(States.ADS_SKIP, runBlocking { ads.initConnectAds(activity) })
        assertEquals(States.ADS_SKIP, runBlocking { ads.loadNativeAd(activity) })
        // With ads off, none of the start, connect or native calls reached either pool, so the
        // summed asks stay 0.
        assertEquals(0, pool.asks + natives.asks)

        // After ads are turned back on, the connect ad asks the first pool exactly once; the
        // pool's throw leaves it empty and the call ends as ADS_TIMEOUT.
        runBlocking { ads.setAdsDisables(false) }
        assertEquals(States.ADS_TIMEOUT, runBlocking { ads.initConnectAds(activity) })
        assertEquals(1, pool.asks)
    }

    @Test
    fun rewardedAdAnswersNoRewardWhenNothingFills() {
        // No initConfig here, and both pools throw on every ask. Three idle passes let the
        // main-looper callbacks run, so the observer gets a single false and then completes.
        val ads = adsService(CountingPool(), CountingPool())
        val rewarded = ads.showRewardedAd(activity).test()
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        rewarded.assertValues(false).assertComplete()
    }

    @Test
    fun anInterstitialThatCannotShowAnswersSkip() {
        // Both overrides have empty bodies, so nothing the ad code registers on this object or
        // asks it to do has any effect.
        val held = object : l5.a_2() {
            override fun setFullScreenContentCallback(callback: c5.k_2) {}
            override fun show(activity: Activity) {}
        }
        // Delegates every member to a CountingPool except getAdsInstance, which hands back the
        // held object stamped with the current time, so initAd finds an instance on its first ask.
        val pool = object : AdsLoader<l5.a_2> by CountingPool() {
            override fun getAdsInstance(timeout: Long, timeUnit: TimeUnit) = AdsLoader.AdInstance<l5.a_2>(held, System.currentTimeMillis())
        }
        // Built with the application as its context, which cannot show an ad.
        val ad = InterstitialAd(app, LogService(FirebaseAnalytics.getInstance(app)), 1, "start",
            CoroutineScope(SupervisorJob()), Dispatchers.Unconfined, Dispatchers.IO, pool)
        // The load succeeds. show must then answer ADS_SKIP within 5 s, or withTimeout throws
        // TimeoutCancellationException and the test fails.
        assertEquals(States.ADS_LOADED, runBlocking { ad.initAd(1000) })
        assertEquals(States.ADS_SKIP, runBlocking { withTimeout(5000) { ad.show() } })
    }
}
