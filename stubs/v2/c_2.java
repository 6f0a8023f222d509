// Stands in for Play Billing's BillingFlowParams under its shrunk name v2.c_2 (a = has extra
// params, b = account id, c = old SKU purchase token, d = profile id, e = proration mode,
// f = the SKUs, g = VR purchase flow).
package v2;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class c_2 {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public int e;
    public ArrayList<SkuDetails> f;
    public boolean g;
}
