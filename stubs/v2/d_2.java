// Stands in for Play Billing's BillingResult under its shrunk name v2.d_2; extends the readable
// BillingResult stand-in (field a = the response code).
package v2;

public class d_2 extends com.android.billingclient.api.BillingResult {
}
