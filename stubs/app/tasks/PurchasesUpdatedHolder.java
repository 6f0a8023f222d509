// Stands in for Play Billing's BillingBroadcastManager receiver (holding the PurchasesUpdatedListener), library code that R8 merged into app.tasks.EventRunnable.
package app.tasks;

import java.util.List;

public class PurchasesUpdatedHolder {
    public Callback callback;

    public interface Callback {
        void onPurchasesUpdated(PurchaseResult result, List<Object> purchases);
    }
}
