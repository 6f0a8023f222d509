/*
 * Delivers product details from the billing library's SKU details callback to a suspended
 * coroutine, resuming it with the details list when the query succeeds and cancelling it with a
 * BillingException otherwise.
 */
package com.lanritor.vpnproxy.services

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ProductsInfoCallback(
    val cancelCtx: CancellableContinuation<List<SkuDetails>>,
) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(billingResult: BillingResult, list: List<SkuDetails>?) {
        // Both an OK code and a non-null list are required, so an OK result with a null list still
        // cancels.
        if (billingResult.responseCode == BillingResponseCode.OK && list != null) {
            cancelCtx.resume(list)

            for (product in list)
                when (product.sku) {
                    "premium_upgrade" -> {}
                    "gas" -> {}
                    else -> {}
                }
        } else {
            cancelCtx.cancel(BillingService.BillingException())
        }
    }
}
