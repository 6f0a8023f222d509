/*
 * Runs the startup loading screen, reporting progress, connectivity and completion through
 * LiveData that the screen observes. initApp runs the steps in order: it waits for a network
 * connection, tries to fetch remote config, settles whether ads are personalized, then initializes
 * ads. Personalization comes from a stored value if there is one. Otherwise it comes from the
 * consent SDK, and the consent form is shown when the status stays unknown. Each wait has a
 * timeout or an error path, so the screen always ends with isLoading set to false.
 */
package com.lanritor.vpnproxy.ui.loading

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanritor.vpnproxy.AppExecutors
import com.lanritor.vpnproxy.di.ActivityScope
import com.lanritor.vpnproxy.entities.Config
import com.lanritor.vpnproxy.repositories.ConfigRepository
import com.lanritor.vpnproxy.repositories.SettingKeys
import com.lanritor.vpnproxy.repositories.SettingRepository
import com.lanritor.vpnproxy.services.AdsService
import com.lanritor.vpnproxy.services.InternetConnectionService
import com.lanritor.vpnproxy.services.LogService
import com.lanritor.vpnproxy.utils.GlobalConst
import com.lanritor.vpnproxy.utils.IoDispatcher
import com.lanritor.vpnproxy.utils.MainDispatcher
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.consent.DebugGeography
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.schedulers.Schedulers
import java.net.MalformedURLException
import java.net.URL
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import io.reactivex.Observable

/**
 * Activity-scoped ViewModel that turns the startup steps into observable state; initApp must be
 * called with a live Activity, because the consent SDK and form are built from it.
 */
@ActivityScope
class LoadingViewModel(
    private val settingRepository: SettingRepository,
    private val configRepository: ConfigRepository,
    private val adsService: AdsService,
    private val logService: LogService,
    private val appExecutors: AppExecutors,
    private val internetConnectionService: InternetConnectionService,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @param:MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Set to true at the start of initGDRP, before any consent request has finished.
     */
    private var gdrpInitialized = false
    /**
     * Read by loadAd: when true, loadAd emits at once instead of waiting for the delayed emission.
     */
    var isAdShown = false
    /**
     * Bound to the main looper; stopLoading clears every pending callback on it, including
     * loadAd's delayed emission.
     */
    private var loadingHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Starts true; initApp sets it to false while checkInternet waits and back to true once
     * connected.
     */
    private val _isHaveInternet = MutableLiveData(true).apply { value = true }
    val isHaveInternet: LiveData<Boolean> = _isHaveInternet
    private val _isLoading = MutableLiveData(true).apply { value = true }
    val isLoading: LiveData<Boolean> = _isLoading
    /**
     * Progress value that initApp raises to 40 after connectivity and to 100 once personalization
     * is settled.
     */
    private val _LoadingPersent = MutableLiveData(0).apply { value = 0 }
    val loadingPersent: LiveData<Int> = _LoadingPersent
    /**
     * Emits the stored policy flag, or false when the key has never been set.
     */
    val policyAccepted: Flow<Boolean> = settingRepository.getBoolean(SettingKeys.POLICY_ACCEPTED, false)
    private var isStarted: Boolean = false
    /**
     * Started only after connectivity is confirmed and stopped on both the success and the failure
     * path, so time spent waiting for the network is not measured.
     */
    private var loadingTrace: Trace? = FirebasePerformance.getInstance().newTrace("app_loading_activity")

    /**
     * Suspends until the ads config stream completes, then returns true; on error it only logs and
     * never resumes, so initApp's 5000 ms timeout is what ends the wait.
     */
    private suspend fun initAds(personalized: Boolean): Boolean {
        return suspendCancellableCoroutine { cancellableContinuation -> 
            val adsServiceDisposable = adsService
                .initConfig(personalized)
                .subscribe({
                    
                }, { throwable -> 
                    throwable.printStackTrace()
                    // The message can be null, in which case the bundle holds a null string under
                    // this key.
                    val extras = Bundle()
                    extras.putString("error", throwable.message)
                    logService.analyticLog("ads_service_init_config_fail", extras)
                }, {
                    cancellableContinuation.resume(true)
                }, Functions.emptyConsumer())
            // Disposes the subscription when the coroutine is cancelled, for example by the
            // caller's timeout.
            cancellableContinuation.invokeOnCancellation { adsServiceDisposable.dispose() }
        }
    }

    // Requests the consent status first; if it stays unknown, the consent form is shown.
    private suspend fun initGDRP(mainActivity: Activity): Boolean {
        gdrpInitialized = true
        ConsentInformation.getInstance(mainActivity).setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA)
        // Null here means either the 5000 ms timeout passed or the status was UNKNOWN; both cases
        // fall through to the consent form.
        val result = withTimeoutOrNull(5000) {
            suspendCancellableCoroutine<Boolean?> { cancellableContinuation -> 
                val consentInformation = ConsentInformation.getInstance(mainActivity)
                consentInformation.requestConsentInfoUpdate(arrayOf("pub-0000000000000000"),
                    object : ConsentInfoUpdateListener {
                        override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
                            // Skips a late callback that arrives after the timeout has already
                            // cancelled this continuation.
                            if (!cancellableContinuation.isActive) return
                            // Outside the EEA the status is ignored and personalized ads are
                            // assumed.
                            if (!consentInformation.isRequestLocationInEeaOrUnknown())
                                cancellableContinuation.resume(true)
                            else if (consentStatus === ConsentStatus.UNKNOWN)
                                cancellableContinuation.resume(null)
                            else
                                cancellableContinuation.resume(
                                    consentStatus === ConsentStatus.PERSONALIZED
                                )
                        }

                        // Cancelling with an exception makes it leave initGDRP, so checkGDRP
                        // stores nothing and initApp ends in its catch.
                        override fun onFailedToUpdateConsentInfo(error: String?) {
                            if (error == null) {
                                cancellableContinuation.cancel(Exception("GDRP get failed"))
                            } else {
                                cancellableContinuation.cancel(Exception("GDRP get failed: $error"))
                            }
                        }
                    }
                )
            }
        }
        // A non-null value is a known answer: true for non-EEA or PERSONALIZED, false for any
        // other known status.
        if (result != null) return result
        // Suspends until the form is closed; the complete lambda resumes with whether the user
        // chose PERSONALIZED.
        return suspendCancellableCoroutine { cancellableContinuation -> 
            val serviceConsumerDisposable = showGDRPForm(mainActivity) { result ->
                if (cancellableContinuation.isActive)
                    cancellableContinuation.resume(result)
            }
                .subscribeOn(Schedulers.from(appExecutors.mainThread()))
                .subscribe({ consentForm ->
                    consentForm?.show()
                }, { throwable ->
                    throwable?.printStackTrace()
                    // The error cancels the continuation with this throwable, so initGDRP throws
                    // and initApp ends in its catch.
                    cancellableContinuation.cancel(throwable)
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            // Disposing the subscription stops further emissions if the coroutine is cancelled
            // first.
            cancellableContinuation.invokeOnCancellation { serviceConsumerDisposable.dispose() }
        }
    }

    /**
     * Emits true when startup may continue. With OPEN ads enabled and none shown, it emits after
     * 10000 ms and completes. With START enabled and no ad shown, it emits nothing. Otherwise it
     * emits true and completes at once.
     */
    private fun loadAd(mainActivity: Activity): Observable<Boolean> {
        return ObservableCreate<Boolean> loadAdSource@{ emitter ->
            if (adsService.adEnabled(AdsService.AdsTypes.OPEN)) {
                if (isAdShown) emitter.onNext(true)
                else {
                    // Posted through loadingHandler so that stopLoading can cancel it.
                    loadingHandler.postDelayed(
                        {
                            emitter.onNext(true)
                            emitter.onComplete()
                        },
                        10000
                    )
                    // Returns early so the completion comes from the posted runnable rather than
                    // from the line below.
                    return@loadAdSource
                }
            } else if (adsService.adEnabled(AdsService.AdsTypes.START))
                if (isAdShown) emitter.onNext(true)
                else return@loadAdSource
            else emitter.onNext(true)
            emitter.onComplete()
        }
    }

    /**
     * Builds the consent form and emits it once loaded, so the subscriber can show it. The result
     * is passed to complete when the form closes, and true is passed when the form fails.
     */
    private fun showGDRPForm(
        mainActivity: Activity,
        complete: (result: Boolean) -> Unit
    ): Observable<ConsentForm> {
        return ObservableCreate<ConsentForm> { emitter ->
            var consentForm: ConsentForm? = null
            // Stays null if the link is malformed, and the builder then receives null.
            var privacyUrl: URL? = null
            try {
                privacyUrl = URL(GlobalConst.privacyLink)
            } catch (e1: MalformedURLException) {
                e1.printStackTrace()
            }

            val form =
                ConsentForm
                    .Builder(mainActivity, privacyUrl)
                    .withListener(
                        object : ConsentFormListener() {
                            override fun onConsentFormLoaded() {
                                // Local copy so the nullable var can be smart-cast before
                                // emitting.
                                val loadedForm = consentForm
                                if (loadedForm != null) emitter.onNext(loadedForm)
                            }

                            override fun onConsentFormOpened() {}

                            override fun onConsentFormClosed(
                                consentStatus: ConsentStatus,
                                userPrefersAdFree: Boolean
                            ) {
                                // Called before the disposal check, so the waiting coroutine gets
                                // the choice even if the stream was already disposed.
                                complete(consentStatus === ConsentStatus.PERSONALIZED)
                                if (emitter.isDisposed) {
                                    return
                                }
                                emitter.onComplete()
                            }

                            // When not disposed, onError runs first and cancels the continuation,
                            // so the later complete(true) finds it inactive and has no effect.
                            override fun onConsentFormError(error: String) {
                                if (emitter.isDisposed) {
                                    complete(true)
                                    return
                                }
                                val exception = Exception(error)
                                emitter.onError(exception)
                                complete(true)
                                emitter.onComplete()
                            }
                        }
                    )
                    .withPersonalizedAdsOption()
                    .withNonPersonalizedAdsOption()
                    .build()
            // Assigned before load() so that onConsentFormLoaded, which reads this variable, sees the
            // built form rather than null.
            consentForm = form
            form.load()
        }
    }

    /**
     * Polls every 500 ms and only returns once connected, so it never returns false; it ends early
     * only if the calling coroutine is cancelled during delay.
     */
    suspend fun checkInternet(): Boolean {
        while (!internetConnectionService.isConnected) delay(500)
        return true
    }

    /**
     * A stored value skips the consent request and form entirely, and only a freshly obtained
     * result is saved.
     */
    private suspend fun checkGDRP(mainActivity: Activity): Boolean {
        val personalizedValue = adsService.isPersonalized()
        if (personalizedValue != null) return personalizedValue
        val result = initGDRP(mainActivity)
        adsService.setPersonalized(result)
        return result
    }

    suspend fun initAppConfig(): Config {
        return configRepository.loadParamsFromRemote()
    }

    /**
     * Runs on the IO dispatcher but switches to the main dispatcher for every LiveData write,
     * because setValue must run on the main thread.
     */
    suspend fun initApp(mainActivity: Activity) = withContext(ioDispatcher) {
        try {
            withContext(mainDispatcher) { _isHaveInternet.setValue(false) }
            checkInternet()
            loadingTrace?.start()
            withContext(mainDispatcher) {
                _isHaveInternet.value = true
                // Only raises the progress, so a value already above 40 is kept; the !! relies on
                // the initial value of 0.
                if (_LoadingPersent.value!! < 40) _LoadingPersent.value = 40
            }
            // The config is not used here; on timeout or failure the result is discarded and
            // loading continues.
            runCatching { withTimeoutOrNull(5000) { initAppConfig() } }
            // Any exception from the consent flow skips ad initialization and goes straight to the
            // catch block.
            val personalized = checkGDRP(mainActivity)
            withContext(mainDispatcher) { _LoadingPersent.value = 100 }
            // The timeout result is ignored, so ads get at most 5000 ms before loading ends.
            withTimeoutOrNull(5000) { initAds(personalized) }
            withContext(mainDispatcher) { _isLoading.value = false }
            loadingTrace?.stop()
        } catch (e1: Exception) {
            e1.printStackTrace()
            withContext(mainDispatcher) { _isLoading.value = false }
            loadingTrace?.stop()
        }
    }

    fun pauseAdsShow() {
    }

    /**
     * Removes every pending callback and message on the handler, so a delayed emission from loadAd
     * never fires.
     */
    fun stopLoading() {
        loadingHandler.removeCallbacksAndMessages(null)
    }
}
