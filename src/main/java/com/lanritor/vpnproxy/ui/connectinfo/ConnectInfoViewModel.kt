/*
 * Supplies the connection screen with the current server location, connection time, byte counts,
 * remote IP and native ad visibility. The location comes from the saved location setting (default
 * "de"). That value is mapped through AppHelper and then looked up in the server group list. The
 * VPN service's flows are turned into LiveData, and ad state is driven by initAd.
 */
package com.lanritor.vpnproxy.ui.connectinfo

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.lanritor.vpnproxy.AppStaticContext
import com.lanritor.vpnproxy.di.ActivityScope
import com.lanritor.vpnproxy.entities.ServerGroup
import com.lanritor.vpnproxy.repositories.ServerGroupRepository
import com.lanritor.vpnproxy.repositories.SettingKeys
import com.lanritor.vpnproxy.repositories.SettingRepository
import com.lanritor.vpnproxy.services.AdsService
import com.lanritor.vpnproxy.services.VPNServiceInterface
import com.lanritor.vpnproxy.services.ads.TemplateView
import com.lanritor.vpnproxy.utils.AppHelper
import com.lanritor.vpnproxy.utils.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@ActivityScope
class ConnectInfoViewModel(
    private val adsService: AdsService,
    private val vpnService: VPNServiceInterface,
    private val serverGroupRepository: ServerGroupRepository,
    private val settingRepository: SettingRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val appStaticContext: AppStaticContext
) : ViewModel() {
    private val _isAdsShow = MutableLiveData(false)
    val curLocation: LiveData<ServerGroup?> = settingRepository.getString(
        SettingKeys.CURRENT_LOCATION_ID,
        "de"
    ).asLiveData(ioDispatcher).switchMap {
        val groupId = AppHelper.transformServerGroupForUser(appStaticContext, it)
        serverGroupRepository.getGroups().map {
            // Gives null when the list has no data or no group matches, which the screen treats as
            // nothing to show.
            it.data?.find { it2 -> it2.group_id == groupId }
        }
    }
    val isAdsShow: LiveData<Boolean> = _isAdsShow

    /**
     * Each stream collects from the service only while something observes it.
     */
    val connectDuration = vpnService.connectDuration.asLiveData()
    val connectBytes = vpnService.connectBytes.asLiveData()
    val remoteIP = vpnService.remoteIP.asLiveData()

    fun initAd(activity: Activity, templateView: TemplateView) {
        // Resets to hidden first, so the loader shows again while a fresh ad loads.
        _isAdsShow.value = false
        viewModelScope.launch {
            adsService.loadNativeAd(activity)
            // Runs after loadNativeAd, on the main dispatcher of viewModelScope, so setting the
            // value directly is allowed.
            _isAdsShow.value = adsService.showNativeAd(templateView)
        }
    }
}
