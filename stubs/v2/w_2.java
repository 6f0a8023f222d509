// Stands in for Play Billing's querySkuDetailsAsync request under its shrunk name v2.w_2: the
// Play Store side has a product for every SKU asked, built from the id and type passed.
package v2;

import com.android.billingclient.api.SkuDetails;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class w_2 implements Callable<Void> {
    private final String skuType;
    private final List<r_2> skus;
    private final i_2 listener;

    public w_2(com.android.billingclient.api.b_2 client, String skuType, List<r_2> skus, i_2 listener) {
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        List<SkuDetails> details = new ArrayList<>();
        for (r_2 sku : skus) {
            details.add(new SkuDetails(new JSONObject().put("productId", sku.a).put("type", skuType).toString()));
        }
        listener.onSkuDetailsResponse(p_2.l, details);
        return null;
    }
}
