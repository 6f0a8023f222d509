// Stands in for Play Billing's BillingClient under its shrunk name a_2; the implementation is b_2.
package com.android.billingclient.api;

public abstract class a_2 extends BillingClient {
}
