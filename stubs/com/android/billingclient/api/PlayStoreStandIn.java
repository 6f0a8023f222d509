// Stands in for the Play Store side of Play Billing: what the user has bought. Nothing is bought,
// so queries answer no purchases and an empty history, and a purchase flow ends USER_CANCELED.
// Only test code may set paidSkuForTests; then the store holds one purchased subscription of that
// SKU (token PURCHASE_TOKEN, bought now).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayStoreStandIn {
    /** Test code only. Null (never set outside tests): nothing is bought. */
    public static volatile String paidSkuForTests;

    public static final String PURCHASE_TOKEN = "stand-in-purchase-token";

    private PlayStoreStandIn() {
    }

    /** The JSON of the bought subscription, as Play hands it out, or null when nothing is bought. */
    public static String purchaseJson() {
        String sku = paidSkuForTests;
        if (sku == null) {
            return null;
        }
        try {
            return new JSONObject()
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", PURCHASE_TOKEN)
                    .put("acknowledged", true)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
