// Stands in for Play Billing's connection to the Play Store billing service under its shrunk name
// v2.n_2: it reports the setup result to the state listener.
package v2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class n_2 implements ServiceConnection {
    private final com.android.billingclient.api.b_2 client;
    private final b_2 listener;

    public n_2(com.android.billingclient.api.b_2 client, b_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = 2;
        listener.onBillingSetupFinished(p_2.l);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
        listener.onBillingServiceDisconnected();
    }
}
