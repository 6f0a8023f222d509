/*
 * Handles purchase-update results on a coroutine scope: each purchase in an OK update goes to the
 * service, an already-owned response triggers a recheck from cached purchases, and any thrown
 * failure is logged to Crashlytics.
 */
package com.lanritor.vpnproxy.services

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.handlePurchasesUpdated(service: BillingService, billingResult: BillingResult, purchases: List<Purchase>?) = runCatching {
    if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
        for (purchase in purchases) {
            // Stops before the next purchase once the scope is cancelled; the
            // CancellationException thrown here is caught by runCatching and logged like other
            // failures.
            ensureActive()
            service.handlePurchase(purchase)
        }
    } else if (billingResult.responseCode == BillingResponseCode.ITEM_ALREADY_OWNED) {
        service.recheckPremiumBoughtFromCache()
    }
}.onFailure {
    FirebaseCrashlytics.getInstance().log("event_code_25028")
    FirebaseCrashlytics.getInstance().recordException(it)
}
