// Stands in for Play Billing's timeout of an acknowledgement under its shrunk name v2.t_2.
package v2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class t_2 implements Runnable {
    private final Function1<? super d_2, Unit> listener;

    public t_2(Function1<? super d_2, Unit> listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.invoke(p_2.n);
    }
}
