// Stands in for Play Billing's BillingClient (com.android.billingclient.api): the response codes
// the app reads. The client itself is a_2 / b_2 (its shrunk names).
package com.android.billingclient.api;

public abstract class BillingClient {
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }
}
