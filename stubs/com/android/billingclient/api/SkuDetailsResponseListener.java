// Stands in for Play Billing's SkuDetailsResponseListener (readable name; v2.i_2 is the shrunk one).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
