/*
 * Bridges the billing library's purchases query callback into a suspended coroutine by resuming
 * the waiting continuation with the purchase list on success.
 */
package com.lanritor.vpnproxy.services

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CachedPurchasesCallback(
    val cancelCtx: CancellableContinuation<List<Purchase>>
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Purchase>?) {
        // A non-OK code or a null list cancels the caller's continuation with a BillingException
        // instead of resuming it.
        if (billingResult.responseCode == BillingResponseCode.OK && list != null) {
            cancelCtx.resume(list)
        } else {
            cancelCtx.cancel(BillingService.BillingException())
        }
    }
}
