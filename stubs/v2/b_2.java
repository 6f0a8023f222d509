// Stands in for Play Billing's BillingClientStateListener under its shrunk name v2.b_2.
package v2;

public interface b_2 {
    void onBillingSetupFinished(d_2 billingResult);

    void onBillingServiceDisconnected();
}
