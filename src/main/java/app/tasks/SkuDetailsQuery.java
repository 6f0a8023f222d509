/*
 * Asks the billing service for a buy intent for one SKU and returns the service's result
 * unchanged. It passes 3, the app's package name, a value taken from the SKU details and the
 * stored token, with null as the last argument. A RemoteException from the service propagates out
 * of call().
 */
package app.tasks;

import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class SkuDetailsQuery implements Callable {
    public final String token; public final SkuDetails details; public final com.android.billingclient.api.b_2 client;

    public SkuDetailsQuery(com.android.billingclient.api.b_2 client, SkuDetails details, String token){
        this.client = client;
        this.details = details;
        this.token = token;
    }

    @Override
    public final Object call() throws RemoteException {
        com.android.billingclient.api.b_2 client = this.client;
        SkuDetails details = this.details;
        String token = this.token;
        return client.f.getBuyIntent(3, client.e.getPackageName(), details.a(), token, null);
    }
}
