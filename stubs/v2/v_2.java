// Stands in for Play Billing's buy-intent request under its shrunk name v2.v_2: the Play Store
// side answers USER_CANCELED (the stand-in never takes a payment).
package v2;

import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class v_2 implements Callable<Bundle> {
    public v_2(com.android.billingclient.api.b_2 client, SkuDetails skuDetails, String skuType) {
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.USER_CANCELED);
        return response;
    }
}
