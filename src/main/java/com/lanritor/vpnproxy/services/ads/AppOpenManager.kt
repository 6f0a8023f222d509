/*
 * Loads and shows an AdMob app open ad, driven by the process lifecycle and by activity callbacks.
 * It registers for both in init and tracks the activity most recently started or resumed. It
 * publishes progress as a LoadState flow. When the app returns to the foreground, onStart calls
 * showAdIfAvailable. That call hands off to adsService start ads, reports SHOWN when ads are off,
 * shows the cached ad through showStartAds, or fetches a new one. A dismissed ad is dropped and a
 * new load begins at once. The injected scope, dispatchers and adsService must be set before any
 * of this runs.
 */
package com.lanritor.vpnproxy.services.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.lanritor.vpnproxy.AppExecutors
import com.lanritor.vpnproxy.MyApplication
import com.lanritor.vpnproxy.services.AdsService
import com.lanritor.vpnproxy.ui.loading.LoadingActivity
import com.lanritor.vpnproxy.utils.IoDispatcher
import com.lanritor.vpnproxy.utils.MainDispatcher
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AppOpenManager(private val app: MyApplication) : LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * EMPTY means nothing is loaded or completeShowAds has reset the cycle. LOADED follows a
     * successful load, and SHOWN means the ad step is finished or was skipped.
     */
    enum class LoadState{
        EMPTY,LOADED,SHOWN
    }

    /**
     * Cleared only when this same activity is destroyed, so it is null while no activity is alive.
     */
    private var currentActivity: Activity? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    internal var appOpenAd: AppOpenAd? = null
    /**
     * Epoch milliseconds of the last successful load, and 0 until then.
     */
    private var loadTime: Long = 0

    /**
     * Records whether the activity stopped most recently was the ad SDK's AdActivity.
     */
    private var isPrevAdActivity = false

    internal val loadStateFlow = MutableStateFlow<LoadState>(LoadState.EMPTY)

    val observable:StateFlow<LoadState>
        get() = loadStateFlow

    lateinit var coroutineScope : CoroutineScope
    @IoDispatcher
    lateinit var ioDispatcher:CoroutineDispatcher
    @MainDispatcher
    lateinit var mainDispatcher:CoroutineDispatcher
    lateinit var appExecutors: AppExecutors
    lateinit var adsService:AdsService
    /**
     * Set when the ad reports it is on screen and cleared on dismissal, which keeps a second show
     * from starting.
     */
    internal var isShowingAd = false

    /**
     * Injection fills the lateinit fields here, before any registered callback can use them.
     */
    init {
        app.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        app.appComponent.inject(this)
    }

    private fun getAdRequest(): AdRequest {
        val extras = adsService.adExtra
        return AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
    }

    /**
     * The process-wide ON_START fires when the app as a whole enters the foreground, not on each
     * activity switch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfAvailable()
    }

    /**
     * With open ads off it still calls onAdLoaded, so a waiting loading screen can go on. A
     * still-fresh cached ad stops a second load.
     */
    fun fetchAd() {
        if(!adsService.adEnabled(AdsService.AdsTypes.OPEN) || adsService.isDisableAds){
            onAdLoaded()
            return
        }

        if (isAdAvailable()) {
            return
        }

        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    loadTime = Date().time
                    // The emit runs later on the IO dispatcher, so observers may see LOADED only
                    // after the onAdLoaded call below.
                    coroutineScope.launch(ioDispatcher){
                        loadStateFlow.emit(LoadState.LOADED)
                    }
                    this@AppOpenManager.onAdLoaded()
                }

                // A failed load leaves appOpenAd and the state flow unchanged but still lets the
                // loading screen proceed.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    this@AppOpenManager.onAdLoaded()
                }
            }
        val request = getAdRequest()
        AppOpenAd.load(
            app, AD_UNIT_ID, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!
        )
    }

    /**
     * Suspends until the open ad is dismissed or fails to show, then returns SHOWN. It returns
     * EMPTY only when start ads are enabled and no activity is current. With no usable ad it
     * returns SHOWN at once.
     */
    suspend fun showStartAds(): LoadState {
        if(adsService.adEnabled(AdsService.AdsTypes.START)){
            val activity = currentActivity ?: return LoadState.EMPTY
            adsService.showStartAds(activity)
            continueLoadActivity(currentActivity)
        }else{
            if (!isShowingAd && isAdAvailable()) {
                val activity = currentActivity
                // Shows the app open ad and waits for the state reported by its callback
                val resultFlow = coroutineScope.produce<LoadState>(mainDispatcher){
                    val fullScreenContentCallback: FullScreenContentCallback? =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Clearing the ad first makes isAdAvailable false, so the fetchAd
                                // below really starts a new load instead of returning early.
                                appOpenAd = null
                                isShowingAd = false
                                fetchAd()
                                // The producer waits in awaitClose until the state is sent.
                                this@produce.launch(ioDispatcher){
                                    send(LoadState.SHOWN)
                                    continueLoadActivity(activity)
                                    close()
                                }
                            }
                            // A failed show keeps appOpenAd, so the same ad can be offered again
                            // on the next foreground.
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                this@produce.launch(ioDispatcher){
                                    send(LoadState.SHOWN)
                                    continueLoadActivity(activity)
                                    close()
                                }
                            }
                            override fun onAdShowedFullScreenContent() { isShowingAd = true }
                        }
                    if(activity is LoadingActivity){
                        activity.isAdsShown = true
                    }
                    // The callback is attached before show, so no dismissal or failure event can
                    // arrive without a listener.
                    appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
                    appOpenAd!!.show(activity!!)
                    awaitClose()
                }
                // Receives the single SHOWN sent from either the dismiss path or the failure path.
                return resultFlow.receive()
            }else{
                continueLoadActivity(currentActivity)
            }
        }
        return LoadState.SHOWN
    }

    internal fun continueLoadActivity(activity:Activity?){
        if(activity is LoadingActivity){
        }
    }

    /**
     * Acts only for LoadingActivity: it tells the screen the load step ended, then runs
     * showAdIfAvailable again.
     */
    private fun onAdLoaded(){
        val activity = currentActivity ?: return
        if (activity is LoadingActivity) {
            activity.onAdLoaded()
            showAdIfAvailable()
        }
    }

    private fun stopLoadActivity(activity: Activity?){
        if(activity is LoadingActivity){
            activity.cancelStartForWaitOpenAds()
        }
    }

    /**
     * For numHours 4 the limit is 14,400,000 ms. An ad loaded 3 h 59 min ago passes, and one
     * loaded exactly 4 h ago fails.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Resets the flow to EMPTY so observers treat the next ad cycle as new.
     */
    fun completeShowAds() {
        coroutineScope.launch(ioDispatcher){
            loadStateFlow.emit(LoadState.EMPTY)
        }
    }

    /**
     * All four conditions must hold. Turning ads off hides a cached ad without discarding it.
     */
    fun isAdAvailable(): Boolean {
        return (adsService.adEnabled(AdsService.AdsTypes.OPEN) && !adsService.isDisableAds &&
                appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        isPrevAdActivity = activity is AdActivity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    /**
     * The identity check keeps a newer current activity when an older one is destroyed afterwards.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    fun showAdIfAvailable() {
        // A local copy keeps every branch below working on the same activity, even if callbacks
        // change the field meanwhile.
        val currentActivity = currentActivity
        val isShowByLoad = currentActivity is LoadingActivity
        // The loading screen drives its own ad step through onAdLoaded and showStartAds, so a
        // foreground event there does nothing.
        if(isShowByLoad){
            return
        }
        if(isPrevAdActivity && isShowByLoad){
            return
        }
        if(adsService.adEnabled(AdsService.AdsTypes.START)){
            if(isShowByLoad){
                stopLoadActivity(currentActivity)
                val curActivity = currentActivity as LoadingActivity
                coroutineScope.launch(ioDispatcher){
                    val state = adsService.initStartAds(curActivity)
                    if(state==AdsService.States.ADS_SKIP){
                        curActivity.isAdsShown = true
                        continueLoadActivity(curActivity)
                        loadStateFlow.emit(LoadState.SHOWN)
                    }else{
                        loadStateFlow.emit(LoadState.LOADED)
                    }
                }
            }else{
                // Skips when the ad SDK's activity is in front, so coming back from an ad does not
                // start another start ad.
                if(this.currentActivity is AdActivity || currentActivity==null){
                    return
                }
                coroutineScope.launch(ioDispatcher){
                    adsService.initStartAdsNow(currentActivity)
                    adsService.showAd(AdsService.AdsTypes.START,currentActivity)
                }
            }
        }else{
            // With open ads disabled, SHOWN is emitted so anything waiting on the flow stops
            // waiting.
            if(!(adsService.adEnabled(AdsService.AdsTypes.OPEN) && !adsService.isDisableAds)){
                if(isShowByLoad){
                    (currentActivity as LoadingActivity).isAdsShown = true
                }
                coroutineScope.launch(ioDispatcher){
                    loadStateFlow.emit(LoadState.SHOWN)
                }
                continueLoadActivity(currentActivity)
                return
            }
            if (!isShowingAd && isAdAvailable()) {
                Log.d(LOG_TAG, "Will show ad.")
                stopLoadActivity(currentActivity)
                // Runs showStartAds on the main dispatcher, where its producer also calls show on
                // the ad.
                coroutineScope.launch(mainDispatcher) { showStartAds() }
            } else {
                Log.d(LOG_TAG, "Can not show ad.")
                // Starts a load for the next foreground and reports SHOWN now, so nothing waits on
                // this one.
                fetchAd()
                coroutineScope.launch(ioDispatcher){
                    loadStateFlow.emit(LoadState.SHOWN)
                }
                continueLoadActivity(currentActivity)
            }
        }
    }

    companion object {
        private const val LOG_TAG = "AppOpenManager"
        private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    }
}
