// Stands in for Play Billing's PurchasesResponseListener, library code that R8 merged into app.tasks.LifecycleRunnable.
package app.tasks;

import java.util.List;

public interface PurchasesQueryListener {
    void onQueryPurchasesResponse(PurchaseResult result, List<Object> purchases);
}
