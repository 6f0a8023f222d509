// Stands in for Play Billing's PurchasesResponseListener under its shrunk name v2.f_2.
package v2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface f_2 {
    void onQueryPurchasesResponse(d_2 billingResult, List<Purchase> purchases);
}
