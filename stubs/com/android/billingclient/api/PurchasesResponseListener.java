// Stands in for Play Billing's PurchasesResponseListener (readable name; v2.f_2 is the shrunk one).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
