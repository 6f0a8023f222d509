// Stands in for Play Billing's Purchase, read from its JSON as the library does (field c = the
// parsed JSON; a() = getPurchaseState: 1 purchased, 2 pending).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    public final JSONObject c;

    public Purchase(String jsonPurchaseInfo) throws JSONException {
        this.c = new JSONObject(jsonPurchaseInfo);
    }

    public int a() {
        return c.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        if (c.has("productId")) {
            skus.add(c.optString("productId"));
        }
        return skus;
    }

    public String getPurchaseToken() {
        return c.optString("token", c.optString("purchaseToken"));
    }
}
