// Stands in for Play Billing's PurchaseHistoryResponseListener under its shrunk name v2.e_2.
package v2;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public interface e_2 {
    void onPurchaseHistoryResponse(d_2 billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}
