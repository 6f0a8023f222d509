/*
 * Runs the app's advertising: starting the AdMob SDK, keeping a JSON ad config on disk, one
 * interstitial instance per ad type, a single cached banner view, a native ad and one-off rewarded
 * ads. Call initConfig first. Its observable reads the disable flag and the stored config on the
 * disk IO executor, applies the parsed config on the main thread and completes once MobileAds
 * reports initialization. After that, the per-type init and show methods check isDisableAds and,
 * on the init paths, the config flags before reaching the InterstitialAd kept in AD_INSTANCES. The
 * personalization and disable choices are written to the SHARED_PREFERENCE_KEY preferences file
 * and mirrored in fields, and adExtra is rebuilt from the personalization flag on every read.
 */
package com.lanritor.vpnproxy.services

import android.app.Activity
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.view.View

import com.lanritor.vpnproxy.AppExecutors
import com.lanritor.vpnproxy.BuildConfig
import com.lanritor.vpnproxy.entities.AdsConfig
import com.lanritor.vpnproxy.repositories.SettingKeys
import com.lanritor.vpnproxy.services.ads.AdsLoader
import com.lanritor.vpnproxy.services.ads.InterstitialAd
import com.lanritor.vpnproxy.services.ads.InterstitialAdInterface
import com.lanritor.vpnproxy.services.ads.NativeAd
import com.lanritor.vpnproxy.services.ads.RewardedAd
import com.lanritor.vpnproxy.services.ads.TemplateView
import com.lanritor.vpnproxy.utils.IoDispatcher
import com.lanritor.vpnproxy.utils.MainDispatcher
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.util.Collections

import l5.a_2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AdsService(
    private val context: Context,
    private val logService: LogService,
    private val appExecutors: AppExecutors,
    private val coroutineScope: CoroutineScope,
    private val adsLoader: AdsLoader<a_2>,
    private val nativeAdsLoader: AdsLoader<p5.b_2>,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) {

    class AdsServiceException(reason: String?) : Exception(reason)

    private val AD_START_INTERSITIAL_KEY = "ca-app-pub-0000000000000000/0000000000"

    private val AD_CONNECT_INTERSITIAL_KEY = "ca-app-pub-0000000000000000/0000000000"

    private val AD_DISCONNECT_INTERSITIAL_KEY = "ca-app-pub-0000000000000000/0000000000"

    private val AD_PAGE_INTERSITIAL_KEY = "ca-app-pub-0000000000000000/0000000000"

    private val AD_BANNER_KEY: String = "ca-app-pub-3940256099942544/6300978111"

    private val AD_REWARDED_KEY: String = "ca-app-pub-3940256099942544/5224354917"

    val SHARED_PREFERENCE_KEY = "ads_shared_pref"

    /**
     * Holds one InterstitialAd per ad type string, created on first use by getAdInstance and
     * reused after that, so its loaded state outlives the activity that created it.
     */
    private val AD_INSTANCES: MutableMap<String, InterstitialAdInterface> = ArrayMap()

    /**
     * Serves until a stored or newly set JSON config is parsed; applyInitConfig or applySetConfig
     * then replace it whole on the main thread rather than merging fields.
     */
    private var config: AdsConfig = AdsConfig(true, false, true, true, true, false, false)

    /**
     * In-memory copy of the ADS_DISABLED preference, loaded in initSdkAndConfig and changed by
     * setAdsDisables.
     */
    private var adsDisabled = false

    /**
     * Decides the npa value in adExtra; set by initConfig and setPersonalized.
     */
    private var adsPersonalized = false

    private val loadingHandler = Handler(Looper.getMainLooper())

    private var nativeAd: NativeAd? = null

    /**
     * One-shot flag: resetStart sets it, and the next pageAdsLoaded call clears it and reports
     * false.
     */
    private var skipPageAds = false

    /**
     * Result of the init and show paths; within this class ADS_SKIP is returned when ads are
     * globally disabled, when the type's config flag is off, or when another interstitial is
     * already on screen.
     */
    enum class States { ADS_SKIP, ADS_LOADING, ADS_LOADED, ADS_SHOWN, ADS_TIMEOUT }

    /**
     * String keys for ad types, used by AD_INSTANCES, adEnabled and interstitialAdTimeout.
     */
    class AdsTypes {
        companion object {
            val START = "start"
            val CONNECT = "connect"
            val DISCONNECT = "disconnect"
            val PAGE = "page"
            val OPEN = "open"
        }
    }

    /**
     * Ad unit id for each interstitial type; OPEN has no entry here.
     */
    private val AD_KEYS: Map<String, String> = Collections.unmodifiableMap(HashMap<String, String>().apply {
            put(AdsTypes.START, AD_START_INTERSITIAL_KEY)
            put(AdsTypes.CONNECT, AD_CONNECT_INTERSITIAL_KEY)
            put(AdsTypes.DISCONNECT, AD_DISCONNECT_INTERSITIAL_KEY)
            put(AdsTypes.PAGE, AD_PAGE_INTERSITIAL_KEY)
    })


    /**
     * True when the user turned ads off or the build's IS_TESTING flag is set; every init and show
     * path checks this first.
     */
    val isDisableAds: Boolean
        get() = adsDisabled || BuildConfig.IS_TESTING.get()

    /**
     * Returns null rather than false when no choice has been stored, so callers can tell "never
     * asked" from an explicit no.
     */
    fun isPersonalized(): Boolean? {
        val preferences = context.getSharedPreferences(SHARED_PREFERENCE_KEY, MODE_PRIVATE)
        if (!preferences.contains(SettingKeys.ADS_PERSONALIZED)) {
            return null
        }
        return preferences.getBoolean(SettingKeys.ADS_PERSONALIZED, false)
    }

    private var mBannerAdView: AdView? = null

    /**
     * Builds the banner only on the first call and returns that same view afterwards; context and
     * adSize are read only on that first call.
     */
    fun getBannerAdView(
        context: Context, adSize: AdSize
    ): View {
        if (mBannerAdView == null) {
            mBannerAdView = AdView(context)
            mBannerAdView?.adSize = adSize
            mBannerAdView?.adUnitId = AD_BANNER_KEY

            val builder = AdRequest.Builder()
            // The extras are captured here, so a later setPersonalized does not change the request
            // of a banner that already exists.
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, adExtra)
            val adRequest = builder.build()

            mBannerAdView?.adListener = object : AdListener() {
                override fun onAdClicked() {
                    ServiceUtils.logAnalyticEvent(logService, "banner_ad_clicked")
                }

                override fun onAdClosed() {
                    ServiceUtils.logAnalyticEvent(logService, "banner_ad_closed")
                }

                override fun onAdLoaded() {
                    ServiceUtils.logAnalyticEvent(logService, "banner_ad_loaded")
                }

                override fun onAdOpened() {
                    ServiceUtils.logAnalyticEvent(logService, "banner_ad_opened")
                }
            }
            mBannerAdView?.loadAd(adRequest)
        }
        return mBannerAdView!!
    }

    /**
     * Stores the flag and pushes fresh extras to adsLoader right away, while the disk and SDK work
     * waits until the returned observable is subscribed; that observable emits no items and
     * completes from the MobileAds initialization callback.
     */
    fun initConfig(adsPersonalized: Boolean): Observable<Void> {

        this.adsPersonalized = adsPersonalized

        adsLoader.setAdExtra(adExtra)


        // Observable.create runs this block for each subscriber, so each subscription repeats the
        // preference read and the MobileAds.initialize call.
        return Observable.create<Void> { e: ObservableEmitter<Void> ->
            initConfigOnDiskIo(this, e)
        }

    }

    /**
     * Only CONNECT and DISCONNECT have description-page flags; every other type gives false.
     */
    fun adConnectInfoEnabled(adsType: String): Boolean {
        if (adsType == AdsTypes.CONNECT) {
            return config.connectDescriptionPage
        } else if (adsType == AdsTypes.DISCONNECT) {
            return config.disconnectDescriptionPage
        }
        return false
    }

    /**
     * An unknown type maps to false, so the init paths return ADS_SKIP for it.
     */
    fun adEnabled(adsType: String): Boolean {
        return when (adsType) {
            AdsTypes.START -> config.startAdEnable
            AdsTypes.OPEN -> config.openAdEnable
            AdsTypes.PAGE -> config.pageAdEnable
            AdsTypes.CONNECT -> config.connectAdEnable
            AdsTypes.DISCONNECT -> config.disconnectAdEnable
            else -> false
        }
    }

    fun cancelConnectAds(activity: Activity) {
        cancelInterstitialAds(AdsTypes.CONNECT, activity)
    }

    fun cancelDisconnectAds(activity: Activity) {
        cancelInterstitialAds(AdsTypes.DISCONNECT, activity)
    }

    fun cancelPageAds(activity: Activity) {
        cancelInterstitialAds(AdsTypes.PAGE, activity)
    }

    fun cancelStartAds(activity: Activity) {
        cancelInterstitialAds(AdsTypes.START, activity)
    }

    private fun cancelInterstitialAds(adsType: String, activity: Activity) {
        getAdInstance(adsType, activity).cancelLoad()
    }

    /**
     * The first call for a type builds an InterstitialAd tied to this activity and the shared
     * adsLoader; later calls only swap in the new activity. The cancel and loaded checks also go
     * through here, so they can create an instance as a side effect.
     */
    fun getAdInstance(adsType: String, activity: Activity): InterstitialAdInterface {
        if (!AD_INSTANCES.containsKey(adsType)) {
            AD_INSTANCES[adsType] = InterstitialAd(
                activity, logService, 0, "intersitital_$adsType", coroutineScope,
                mainDispatcher, ioDispatcher, adsLoader
            )
        } else {
            // Rebinding lets the reused instance work with the caller's current activity.
            AD_INSTANCES[adsType]!!.setActivity(activity)
        }

        return AD_INSTANCES[adsType]!!
    }

    suspend fun initConnectAds(activity: Activity): States {
        return initInterstitialAds(AdsTypes.CONNECT, activity)
    }

    suspend fun initDisconnectAds(activity: Activity): States {
        return initInterstitialAds(AdsTypes.DISCONNECT, activity)
    }

    suspend fun initPageAds(activity: Activity): States {
        return initInterstitialAds(AdsTypes.PAGE, activity)
    }

    suspend fun initPageAdsNow(activity: Activity): States {
        return initInterstitialAdsNow(AdsTypes.PAGE, activity)
    }

    suspend fun initStartAds(activity: Activity): States {
        return initInterstitialAds(AdsTypes.START, activity)
    }

    suspend fun initStartAdsNow(activity: Activity): States {
        return initInterstitialAdsNow(AdsTypes.START, activity)
    }

    /**
     * Built fresh on each read from adsPersonalized: personalized gives npa "0", anything else
     * "1", which is the AdMob extra for requesting non-personalized ads.
     */
    val adExtra: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("npa", if (adsPersonalized) ("0") else ("1"))
            return bundle
        }

    /**
     * Keeps one NativeAd across calls and rebinds its activity; when ads are disabled the instance
     * is dropped, so showNativeAd then returns false.
     */
    suspend fun loadNativeAd(activity: Activity): States {
        if(isDisableAds) {
            nativeAd = null
            return States.ADS_SKIP
        }

        if(nativeAd == null) {
            nativeAd = NativeAd(activity, coroutineScope, nativeAdsLoader)
        }
        else {
            nativeAd?.setContext(activity)
        }

        // Hands 15000 to loadAd as its limit and returns the state that loadAd reports.
        return nativeAd!!.loadAd(15000)
    }


    suspend fun showNativeAd(view: TemplateView): Boolean {
        return if (nativeAd == null || isDisableAds) {
            false
        } else {
            // showAd runs on mainDispatcher because it works on the TemplateView; the caller
            // suspends until it returns.
            coroutineScope.async(
                mainDispatcher
            ) {
                nativeAd!!.showAd(
                    view
                )
            }.await()
        }
    }

    /**
     * Value passed to initAd for each type: START and OPEN get 10000, CONNECT and DISCONNECT 5000,
     * PAGE 0, and any other string 10000.
     */
    fun interstitialAdTimeout(adsType: String): Int {
        if (adsType == AdsTypes.START) {
            return 10000
        } else if (adsType == AdsTypes.CONNECT) {
            return 5000
        } else if (adsType == AdsTypes.DISCONNECT) {
            return 5000
        } else if (adsType == AdsTypes.OPEN) {
            return 10000
        } else if (adsType == AdsTypes.PAGE) {
            return 0
        }
        return 10000
    }

    /**
     * Skips when ads are off globally or the type's config flag is off; otherwise loads with that
     * type's timeout, for example 5000 for CONNECT.
     */
    private suspend fun initInterstitialAds(adsType: String, activity: Activity): States {

        if (isDisableAds || !adEnabled(adsType)) {
            return States.ADS_SKIP
        }

        return getAdInstance(adsType, activity).initAd(interstitialAdTimeout(adsType))
    }

    /**
     * Like initInterstitialAds but passes 0, and returns ADS_SKIP while any instance in
     * AD_INSTANCES reports isShown, so this path does not start a new interstitial over one
     * already on screen.
     */
    private suspend fun initInterstitialAdsNow(adsType: String, activity: Activity): States {
        if (isDisableAds || !adEnabled(adsType)) {
            return States.ADS_SKIP
        }

        for ((key, value) in AD_INSTANCES) {
            if (value.isShown()) {
                return States.ADS_SKIP
            }
        }

        return getAdInstance(adsType, activity).initAd(0)
    }

    private fun interstitialAdsLoaded(adsType: String, activity: Activity): Boolean {
        return getAdInstance(adsType, activity).isLoaded()
    }

    private fun setAdsDisabled(disabled: Boolean) {
        adsDisabled = disabled
    }

    /**
     * Persists the choice with apply, which writes in the background, then sets the field before
     * rebuilding adExtra, since the getter reads that field; in the opposite order adsLoader would
     * get the old extras.
     */
    fun setPersonalized(adsPersonalized: Boolean) {
        context.getSharedPreferences(
            SHARED_PREFERENCE_KEY,
            MODE_PRIVATE
        ).edit().putBoolean(SettingKeys.ADS_PERSONALIZED, adsPersonalized)
            .apply()

        this.adsPersonalized = adsPersonalized
        adsLoader.setAdExtra(adExtra)
    }

    fun resetStart() {
        skipPageAds = true
    }

    /**
     * Each call builds a new RewardedAd with the current adExtra and a limit of 30000; the
     * observable emits whether the ad was shown and then completes.
     */
    fun showRewardedAd(activity: Activity): Observable<Boolean> {
        val ad = RewardedAd(
            activity,
            logService,
            AD_REWARDED_KEY,
            0,
            "rewarded",
            adExtra,
            30000,
            appExecutors
        )

        // Subscription runs on the main-thread executor, so subscribeRewardedAd starts the load
        // from there.
        return Observable.create<Boolean> { e: ObservableEmitter<Boolean> ->
            subscribeRewardedAd(ad, e)
        }.subscribeOn(Schedulers.from(appExecutors.mainThread()))
    }

    /**
     * The preference write runs on ioDispatcher; the in-memory flag changes only after that block
     * returns, back on the caller's context.
     */
    suspend fun setAdsDisables(disabled: Boolean) {
        withContext(ioDispatcher) {
            context.getSharedPreferences(
                SHARED_PREFERENCE_KEY,
                MODE_PRIVATE
            ).edit().putBoolean(SettingKeys.ADS_DISABLED, disabled)
                .apply()
        }
        setAdsDisabled(disabled)
    }

    /**
     * Parsing and persisting happen on the disk IO executor and the parsed config reaches the
     * config field later on the main thread, so adEnabled can still read the old config right
     * after this returns.
     */
    fun setConfig(configString: String) {
        appExecutors.diskIO().execute { storeConfigString(configString, this) }
    }

    suspend fun showAd(adsType: String, activity: Activity): States {
        return showInterstitialAds(adsType, activity)
    }

    suspend fun showConnectAds(activity: Activity): States {
        return showInterstitialAds(AdsTypes.CONNECT, activity)
    }

    suspend fun showConnectAdsCompleteOnShown(activity: Activity): States {
        return showInterstitialAdsCompleteOnShown(AdsTypes.CONNECT, activity)
    }

    suspend fun showDisconnectAds(activity: Activity): States {
        return showInterstitialAds(AdsTypes.DISCONNECT, activity)
    }

    suspend fun showDisconnectAdsCompleteOnShown(activity: Activity): States {
        return showInterstitialAdsCompleteOnShown(AdsTypes.DISCONNECT, activity)
    }

    suspend fun showPageAds(activity: Activity): States {
        return showInterstitialAds(AdsTypes.PAGE, activity)
    }

    suspend fun showPageAdsCompleteOnShown(activity: Activity): States {
        return showInterstitialAdsCompleteOnShown(AdsTypes.PAGE, activity)
    }

    suspend fun showStartAds(activity: Activity): States {
        return showInterstitialAds(AdsTypes.START, activity)
    }

    suspend fun showStartAdsCompleteOnShown(activity: Activity): States {
        return showInterstitialAdsCompleteOnShown(AdsTypes.START, activity)
    }

    /**
     * Checks only the global disable flag, not adEnabled for the type.
     */
    private suspend fun showInterstitialAds(adsType: String, activity: Activity): States {
        if(isDisableAds) {
            return States.ADS_SKIP
        }
        return getAdInstance(adsType, activity).show()
    }

    private suspend fun showInterstitialAdsCompleteOnShown(
        adsType: String,
        activity: Activity
    ): States {
        if(isDisableAds) {
            return States.ADS_SKIP
        }

        return getAdInstance(adsType, activity).showCompleteOnShown()
    }

    /**
     * Loads the type and shows it when loaded, ignoring the show result; it returns false only
     * while loading is still under way. For example, ADS_LOADED gives true after show, ADS_TIMEOUT
     * or ADS_SKIP give true, and ADS_LOADING gives false.
     */
    private suspend fun loadAdAndShow(activity: Activity, adsType: String): Boolean {

        val status: States = initInterstitialAds(adsType, activity)

        return if (status == States.ADS_LOADED) {
            showInterstitialAds(adsType, activity)
            true
        } else status != States.ADS_LOADING
    }

    fun startAdsLoaded(activity: Activity): Boolean {
        return interstitialAdsLoaded(AdsTypes.START, activity)
    }

    fun pageAdsLoaded(activity: Activity): Boolean {
        // After resetStart the first check returns false and clears the flag; the next check asks
        // the PAGE instance again.
        if (skipPageAds) {
            skipPageAds = false
            return false
        }
        return interstitialAdsLoaded(AdsTypes.PAGE, activity)
    }

    companion object {

        /**
         * Moves to the disk IO executor so the preference read and the JSON parse run off the
         * subscribing thread.
         */
        private fun initConfigOnDiskIo(service: AdsService, e: ObservableEmitter<Void>) {
            service.appExecutors.diskIO()
                .execute {
                    initSdkAndConfig(
                        service,
                        e
                    )
                }
        }

        /**
         * Only completes the emitter; the status argument is not read.
         */
        @JvmStatic fun onAdsInitialized(e: ObservableEmitter<Void>, status: InitializationStatus) {
            e.onComplete()
        }

        /**
         * Parses on the calling thread, which is the disk IO executor when reached from setConfig,
         * and applies the result on the main thread. The raw string is written to preferences even
         * when parsing fails, so initSdkAndConfig meets that same string at the next start.
         */
        @JvmStatic fun storeConfigString(configStr: String, service: AdsService) {

            val gson = GsonBuilder().create()

            try {
                val adsConfig = gson.fromJson(
                    configStr,
                    AdsConfig::class.java
                )
                service.appExecutors.mainThread()
                    .execute {
                        applySetConfig(
                            service,
                            adsConfig
                        )
                    }

            } catch (ex: JsonSyntaxException) {

                ex.printStackTrace()

                FirebaseCrashlytics.getInstance()
                    .log("event_code_25018")
                FirebaseCrashlytics.getInstance()
                    .recordException(ex)
            }

            service.context.getSharedPreferences(
                service.SHARED_PREFERENCE_KEY,
                MODE_PRIVATE
            ).edit().putString(SettingKeys.ADS_CONFIG, configStr)
                .apply()

        }

        /**
         * Loads the disable flag first so isDisableAds is correct before the SDK starts; the
         * stored config is applied on the main thread, and MobileAds.initialize runs even if
         * parsing failed.
         */
        private fun initSdkAndConfig(service: AdsService, e: ObservableEmitter<Void>) {
            val preferences = service.context.getSharedPreferences(
                service.SHARED_PREFERENCE_KEY,
                MODE_PRIVATE
            )
            service.setAdsDisabled(preferences.getBoolean(SettingKeys.ADS_DISABLED, false))

            val configStr: String? = preferences.getString(SettingKeys.ADS_CONFIG, "")

            // When no config has been stored, getString returns its default and parsing is
            // skipped, leaving the built-in config in place.
            if (configStr != "") {
                val gson = GsonBuilder().create()
                try {
                    val adsConfig =
                        gson.fromJson(configStr, AdsConfig::class.java)
                    service.appExecutors.mainThread()
                        .execute {
                            applyInitConfig(
                                service,
                                adsConfig
                            )
                        }
                } catch (ex: JsonSyntaxException) {
                    ex.printStackTrace()

                    FirebaseCrashlytics.getInstance()
                        .log("event_code_25017")
                    FirebaseCrashlytics.getInstance()
                        .recordException(ex)
                }
            }

            // The emitter completes only from the SDK callback, so subscribers to initConfig wait
            // for SDK start-up.
            MobileAds.initialize(service.context) { status -> onAdsInitialized(e, status) }
        }

        private fun applyInitConfig(service: AdsService, adsConfig: AdsConfig) {
            service.config = adsConfig
        }

        @JvmStatic fun applySetConfig(service: AdsService, adsConfig: AdsConfig) {
            service.config = adsConfig
        }

        /**
         * Emits a Boolean and completes: true only when show reports ADS_SHOWN, false on
         * ADS_TIMEOUT, ADS_SKIP or a load error. Any other state from initAd, such as ADS_LOADING,
         * emits nothing and waits for a later state.
         */
        @JvmStatic fun subscribeRewardedAd(ad: RewardedAd, e: ObservableEmitter<Boolean>) {

            val disposableList =
                ArrayList<Disposable>()

            disposableList.add(
                ad.initAd()
                    .subscribe(
                        { state: States ->
                            if (state == States.ADS_LOADED) {
                                // The show subscription goes into the same list, so disposing the
                                // emitter also stops a show that is already under way.
                                disposableList.add(
                                    ad.show()
                                        .subscribe { shownState: States ->
                                            e.onNext(shownState == States.ADS_SHOWN)
                                            e.onComplete()
                                        }
                                )
                            } else if (state == States.ADS_TIMEOUT || state == States.ADS_SKIP) {
                                e.onNext(false)
                                e.onComplete()
                            }
                        },
                        { e1: Throwable? ->
                            e.onNext(false)
                            e.onComplete()
                        }
                    )
            )

            // Dispose every pending subscription when the emitter is disposed
            e.setDisposable(
                Disposables.fromAction {
                    disposableList.forEach { d ->
                        d.dispose()
                    }
                }
            )

        }

    }
}
