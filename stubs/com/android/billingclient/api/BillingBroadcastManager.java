// Stands in for Play Billing's broadcast manager inside the client (b_2.d): the context (a) and
// the PURCHASES_UPDATED receiver (b, a v2.s_2) that holds the purchases listener. Both are typed
// Object, as the callers' casts expect.
package com.android.billingclient.api;

import android.content.Context;

public final class BillingBroadcastManager {
    public final Object a;
    public final Object b;

    BillingBroadcastManager(Context context, v2.g_2 listener) {
        this.a = context;
        this.b = new v2.s_2(this, listener);
    }
}
