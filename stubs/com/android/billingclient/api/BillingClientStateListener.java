// Stands in for Play Billing's BillingClientStateListener (readable name; v2.b_2 is the shrunk one).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
