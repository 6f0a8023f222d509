// Stands in for Play Billing's PurchaseHistoryResponseListener (readable name; v2.e_2 is the shrunk
// one).
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}
