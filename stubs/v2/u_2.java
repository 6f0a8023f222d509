// Stands in for Play Billing's acknowledgePurchase request under its shrunk name v2.u_2: the Play
// Store side accepts the acknowledgement.
package v2;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class u_2 implements Callable<Void> {
    private final Function1<? super d_2, Unit> listener;

    public u_2(com.android.billingclient.api.b_2 client, a_2 params, Function1<? super d_2, Unit> listener, int kind) {
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.invoke(p_2.l);
        return null;
    }
}
