// Stands in for Play Billing's PurchasesUpdatedListener under its shrunk name v2.g_2.
package v2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface g_2 {
    void onPurchasesUpdated(d_2 billingResult, List<Purchase> purchases);
}
