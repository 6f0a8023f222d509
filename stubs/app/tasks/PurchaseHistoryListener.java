// Stands in for Play Billing's PurchaseHistoryResponseListener, library code that R8 merged into app.tasks.CleanupRunnable.
package app.tasks;

import java.util.List;

public interface PurchaseHistoryListener {
    void onPurchaseHistoryResponse(PurchaseResult result, List<Object> records);
}
