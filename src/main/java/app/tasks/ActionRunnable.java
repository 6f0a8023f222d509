/*
 * Runs one of three small deferred actions on its stored target, chosen by kind in run(). Kind 1
 * fails a binding connection that is still in state 1 with a timeout message, and any kind above 1
 * clears a DeferredState's pending field. The target must match the type its kind casts to, or
 * run() throws ClassCastException.
 */
package app.tasks;

import app.analytics.DeferredState;
import app.binding.BindingConnection;


import java.util.Objects;

final public class ActionRunnable implements Runnable{
    // Selects which action run() performs.
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind){
            case 0:
                com.lanritor.vpnproxy.services.JsonAdapter jsonAdapter = (com.lanritor.vpnproxy.services.JsonAdapter)target;
                PurchaseResult result = BillingResults.TIMEOUT_RESULT;
                Objects.requireNonNull(jsonAdapter);
                break;
            case 1:
                BindingConnection service = (BindingConnection)target;
                // The state check and the fail call run under the connection's monitor, so other
                // code synchronized on it cannot change the state between them.
                synchronized (service) {
                    if (service.state == 1) {
                        service.fail(1, "Timed out while binding");
                    }
                }
                break;
            default:
                ((DeferredState) target).pending = null;
                break;
        }
    }
}
