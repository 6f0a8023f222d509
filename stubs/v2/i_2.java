// Stands in for Play Billing's SkuDetailsResponseListener under its shrunk name v2.i_2.
package v2;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface i_2 {
    void onSkuDetailsResponse(d_2 billingResult, List<SkuDetails> skuDetailsList);
}
