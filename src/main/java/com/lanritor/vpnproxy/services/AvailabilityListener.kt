/*
 * Reports billing-client connection results to the service: a successful setup marks billing
 * available and rechecks premium from cached purchases, while a disconnect marks it unavailable.
 */
package com.lanritor.vpnproxy.services

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.launch

class AvailabilityListener(
    private val service: BillingService,
    private val first: Boolean
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        service.isAvailable.value = billingResult.responseCode == BillingResponseCode.OK
        if (billingResult.responseCode == BillingResponseCode.OK)
            service.coroutineScope.launch { service.recheckPremiumBoughtFromCache() }
    }

    override fun onBillingServiceDisconnected() {
        service.isAvailable.value = false

        // Only a listener built with first set to true starts another availability check after a
        // disconnect, launched on the service's coroutine scope.
        if (first)
            service.coroutineScope.launch { service.checkAvailable(false) }
    }
}
