/*
 * Connects the home screens to the VPN, billing and ads services. Connect and disconnect clicks
 * log an analytics event, prepare the VPN and ad services, then run the VPN call on a background
 * dispatcher of the injected lifecycle scope. Connection duration, byte counters and premium
 * status are exposed as LiveData for fragments to observe. A native ad is loaded once the
 * lifecycle is resumed, and whether it showed is published through isAdsShow, which destroyView
 * resets to false.
 */
package com.lanritor.vpnproxy.ui.home

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.di.ActivityScope
import com.lanritor.vpnproxy.repositories.LocationRepository
import com.lanritor.vpnproxy.services.AdsService
import com.lanritor.vpnproxy.services.BillingService
import com.lanritor.vpnproxy.services.LogService
import com.lanritor.vpnproxy.services.ServiceUtils
import com.lanritor.vpnproxy.services.VPNServiceInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@ActivityScope
class HomeViewModel(
        private val vpnService: VPNServiceInterface,
        private val billingService: BillingService,
        private val adsService: AdsService,
        private val locationRepository: LocationRepository,
        private val logService: LogService,
        private val coroutineScope: LifecycleCoroutineScope
): ViewModel() {
    private var navController: NavController? = null
    private val _isAdsShow: MutableLiveData<Boolean> = MutableLiveData (false)
    val isAdsShow: LiveData<Boolean> = _isAdsShow
    private var isObserverRegistered = false

    /**
     * isPremium is the observable form; isPremiumEnable is evaluated once, when the view model is
     * created.
     */
    val isPremium = billingService.isPremiumEnabledLiveData()
    val isPremiumEnable = billingService.isPremiumEnabled()
    val connectDuration = vpnService.connectDuration.asLiveData()
    val connectBytes = vpnService.connectBytes.asLiveData()

    fun setNavController(navController: NavController) {
        this.navController = navController
    }

    fun connectionClick(activity: MainActivity) {
        // Runs on Dispatchers.Default to keep service calls off the main thread; initConnect and
        // the connect-ad setup finish before connect starts.
        coroutineScope.launch(Dispatchers.Default) {
            ServiceUtils.logAnalyticEvent(logService, "connect_clicked")
            vpnService.initConnect()
            adsService.initConnectAds(activity)

            vpnService.connect(activity)
        }
    }

    fun disconnectionClick(activity: MainActivity) {
        coroutineScope.launch(Dispatchers.Default) {
            ServiceUtils.logAnalyticEvent(logService, "disconnect_clicked")
            vpnService.initDisconnect()
            adsService.initDisconnectAds(activity)

            vpnService.disconnect()
        }
    }

    /**
     * fixConnection runs on the calling thread before the connect coroutine is launched, so the
     * fix always comes first.
     */
    fun fixConnectionClick(activity: MainActivity) {
        ServiceUtils.logAnalyticEvent(logService, "fix_connection_clicked")
        vpnService.fixConnection()
        connectionClick(activity)
    }

    /**
     * HomeConnectedFragment uses this as the monitor object for its connect-limit check; this
     * class never reassigns it.
     */
    var syncForConnectExtender = false
        private set

    fun extendVPNConnect(activity: Activity) {
        coroutineScope.launch(Dispatchers.Default) {
            vpnService.extendVPNConnect(activity)
        }
    }

    fun destroyView() {
        // Cleared together with the ad flag so the next view starts with the ad hidden.
        isObserverRegistered = false

        _isAdsShow.value = false
    }

    fun initAd(activity: Activity,templateView: com.lanritor.vpnproxy.services.ads.TemplateView) {
        // Reset first so the ad container stays hidden until the newly loaded ad reports that it
        // was shown.
        _isAdsShow.value = false

            // Suspends until the lifecycle is resumed; the lifecycle scope dispatches on the main
            // thread, so assigning value directly is allowed here.
            coroutineScope.launchWhenResumed {
                adsService.loadNativeAd(activity)
                _isAdsShow.value = adsService.showNativeAd(templateView)
            }

    }

}
