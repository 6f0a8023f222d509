/*
 * Adapts the billing library's purchase history callback to a suspending call: the continuation
 * waiting on the query resumes with the history records on success.
 */
package com.lanritor.vpnproxy.services

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PurchaseHistoryCallback(
    val cancelCtx: CancellableContinuation<List<PurchaseHistoryRecord>>
) : PurchaseHistoryResponseListener {
    override fun onPurchaseHistoryResponse(billingResult: BillingResult, list: List<PurchaseHistoryRecord>?) {
        // An error code or a missing list cancels the continuation with a BillingException, so the
        // caller's wait ends in cancellation.
        if (billingResult.responseCode == BillingResponseCode.OK && list != null) {
            cancelCtx.resume(list)
        } else {
            cancelCtx.cancel(BillingService.BillingException())
        }
    }
}
