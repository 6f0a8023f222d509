// Stands in for Play Billing's queryPurchasesAsync request under its shrunk name c_2: answers the
// purchases the Play Store side (PlayStoreStandIn) holds.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class c_2 implements Callable<Void> {
    private final String skuType;
    private final v2.f_2 listener;

    public c_2(b_2 client, String skuType, v2.f_2 listener) {
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        List<Purchase> purchases = new ArrayList<>();
        String json = PlayStoreStandIn.purchaseJson();
        if (json != null && skuType.equals("subs")) {
            purchases.add(new Purchase(json));
        }
        listener.onQueryPurchasesResponse(v2.p_2.l, purchases);
        return null;
    }
}
