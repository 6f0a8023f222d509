// Stands in for Play Billing's PURCHASES_UPDATED receiver under its shrunk name v2.s_2
// (a = the purchases listener, b = registered, c = its broadcast manager).
package v2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.BillingBroadcastManager;

public final class s_2 extends BroadcastReceiver {
    public final g_2 a;
    public boolean b;
    public final BillingBroadcastManager c;

    public s_2(BillingBroadcastManager manager, g_2 listener) {
        this.c = manager;
        this.a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        d_2 result = new d_2();
        result.a = q6.a_2.a(intent.getExtras(), "BillingBroadcastManager");
        a.onPurchasesUpdated(result, null);
    }
}
