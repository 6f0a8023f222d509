// Stands in for Play Billing's queryPurchaseHistoryAsync request under its shrunk name v2.j:
// answers the history the Play Store side (PlayStoreStandIn) holds.
package v2;

import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class j implements Callable<Void> {
    private final String skuType;
    private final e_2 listener;

    public j(com.android.billingclient.api.b_2 client, String skuType, e_2 listener) {
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        List<PurchaseHistoryRecord> history = new ArrayList<>();
        String json = PlayStoreStandIn.purchaseJson();
        if (json != null && skuType.equals("subs")) {
            history.add(new PurchaseHistoryRecord(json));
        }
        listener.onPurchaseHistoryResponse(p_2.l, history);
        return null;
    }
}
