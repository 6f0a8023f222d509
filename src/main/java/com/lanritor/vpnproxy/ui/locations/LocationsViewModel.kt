/*
 * Gives the locations screen its data: premium status and the server groups come straight from
 * their sources, and the current location id is read from settings as LiveData. Choosing a
 * location writes that id under the same setting key that currentLocationId reads, then logs an
 * analytics event.
 */
package com.lanritor.vpnproxy.ui.locations

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lanritor.vpnproxy.AppStaticContext
import com.lanritor.vpnproxy.di.ActivityScope
import com.lanritor.vpnproxy.repositories.ServerGroupRepository
import com.lanritor.vpnproxy.repositories.SettingKeys
import com.lanritor.vpnproxy.repositories.SettingRepository
import com.lanritor.vpnproxy.services.BillingService
import com.lanritor.vpnproxy.services.LogService
import com.lanritor.vpnproxy.utils.AppHelper
import com.lanritor.vpnproxy.utils.NetworkDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map

@ActivityScope
class LocationsViewModel @Inject constructor(
    private val serverGroupRepository: ServerGroupRepository,
    private val settingRepository: SettingRepository,
    private val billingService: BillingService,
    private val logService: LogService,
    @NetworkDispatcher private val networkDispatcher: CoroutineDispatcher,
    internal val appStaticContext: AppStaticContext
): ViewModel() {
    val isPremium = billingService.isPremiumEnabledLiveData()
    val locations = serverGroupRepository.getGroups()

    /**
     * If nothing is stored, "de" is used. Each emitted value passes through
     * AppHelper.transformServerGroup with the app context, and the flow is collected on the
     * network dispatcher through asLiveData.
     */
    val currentLocationId: LiveData<String> =
        settingRepository.getString(SettingKeys.CURRENT_LOCATION_ID, "de")
            .map {
                AppHelper.transformServerGroup(appStaticContext, it)
            }
            .asLiveData(networkDispatcher)
    /**
     * The setting is written before the analytics call, so the choice is saved even if logging
     * throws. The bundle key current_locality carries the same id that was just stored.
     */
    fun setCurrentLocationId(locationId: String) {
        settingRepository.set(SettingKeys.CURRENT_LOCATION_ID, locationId)
        val bundle = Bundle()
        bundle.putString("current_locality", locationId)
        logService.analyticLog("set_current_location", bundle)
    }
}
