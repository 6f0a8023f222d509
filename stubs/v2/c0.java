// Stands in for Play Billing's buy-intent request with extra params under its shrunk name v2.c0:
// the Play Store side answers USER_CANCELED (the stand-in never takes a payment).
package v2;

import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class c0 implements Callable<Bundle> {
    public c0(com.android.billingclient.api.b_2 client, int apiVersion, SkuDetails skuDetails, String skuType, c_2 params, Bundle extraParams) {
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.USER_CANCELED);
        return response;
    }
}
