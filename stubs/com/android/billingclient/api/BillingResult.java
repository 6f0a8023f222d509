// Stands in for Play Billing's BillingResult (field a = the response code). v2.d_2, its shrunk
// name, extends it.
package com.android.billingclient.api;

public class BillingResult {
    public int a;

    public int getResponseCode() {
        return a;
    }
}
