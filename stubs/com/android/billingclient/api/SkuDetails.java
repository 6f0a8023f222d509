// Stands in for Play Billing's SkuDetails, read from its JSON as the library does (field a = the
// original JSON, b = the parsed object; a() = getSku, b() = getType, c() = the SKU's package name).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String a;
    public final JSONObject b;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.a = jsonSkuDetails;
        this.b = new JSONObject(jsonSkuDetails);
    }

    public String a() {
        return b.optString("productId");
    }

    public String b() {
        return b.optString("type");
    }

    public String c() {
        return b.optString("packageName");
    }

    public String getSku() {
        return a();
    }

    @Override
    public String toString() {
        return "SkuDetails: " + a;
    }
}
