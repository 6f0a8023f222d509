// Stands in for Play Billing's timeout of a purchases query under its shrunk name v2.z_2.
package v2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class z_2 implements Runnable {
    private final f_2 listener;

    public z_2(f_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onQueryPurchasesResponse(p_2.n, (List<Purchase>) (List<?>) q6.l_2.d);
    }
}
