/*
 * Delivers one queued event or call to its receiver, chosen by kind, using two untyped arguments.
 * The cases cover billing purchase updates, launching an ad overlay, forwarding ad events and
 * strings to listeners, and dispatching queued requests. Others deliver player messages, reset
 * measurement app data either locally or through a connected service, and notify a completion
 * listener. Kind 1 does nothing. Each argument is cast to the type its kind expects, so a mismatch
 * throws ClassCastException.
 */
package app.tasks;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbxt;

import app.analytics.AppInfo;
import app.analytics.MeasurementEngine;
import app.analytics.MeasurementService;
import app.analytics.ServiceClient;
import app.analytics.ServiceTask;
import app.checks.Checks;
import app.completion.CompletionListenerHolder;
import app.completion.PendingTask;
import app.internal.AdEvent;
import app.internal.DeferredCall;
import app.internal.EventSource;
import app.internal.Logger;
import app.internal.PlaybackException;
import app.internal.PlayerInternals;
import app.internal.PlayerMessage;
import app.internal.QueuedRequest;
import app.internal.RequestQueue;
import app.internal.StringDispatcher;
import app.overlay.OverlayLauncher;
import app.services.ServiceRegistry;

import java.util.Objects;

public final class EventRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final Object secondArg;
    public final Object firstArg;

    public EventRunnable(Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    // Takes the two targets in swapped order; the marker only tells the constructors apart.
    public EventRunnable(Object secondArg, Object firstArg, int kind, android.support.v4.media.a_2 marker) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override
    public final void run() {
        switch (this.kind){
            case 0:
                com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) this.firstArg;
                PurchaseResult billingResult = (PurchaseResult) this.secondArg;
                PurchasesUpdatedHolder listener = (PurchasesUpdatedHolder) client.d.b;
                // The purchases-updated callback receives the given billing result together with a
                // null purchase list.
                listener.callback.onPurchasesUpdated(billingResult, null);
                break;
            case 1:
                break;
            case 2:
                OverlayLauncher launcher = ServiceRegistry.INSTANCE.overlayLauncher;
                OverlayLauncher.launch(((zzbxt) this.secondArg).a, (AdOverlayInfoParcel) this.firstArg, true);
                break;
            case 3:
                DeferredCall call = (DeferredCall) this.firstArg;
                AdEvent event = (AdEvent) this.secondArg;
                ((EventSource) call.owner).listener.handle(event);
                break;
            case 4:
                StringDispatcher dispatcher = (StringDispatcher) this.firstArg;
                String value = (String) this.secondArg;
                dispatcher.receiver.accept(value);
                break;
            case 5:
                // The arguments reach dispatch in reverse order: the queue comes from the second
                // argument and the request from the first.
                RequestQueue.dispatch((RequestQueue) this.secondArg, (QueuedRequest) this.firstArg);
                break;
            case 6:
                PlayerMessage message = (PlayerMessage) this.secondArg;
                try {
                    PlayerInternals.deliverMessage(message);
                } catch (PlaybackException e) {
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    // A PlaybackException is logged and rethrown as an unchecked RuntimeException,
                    // so it propagates out of run() on whichever thread executes this.
                    throw new RuntimeException(e);
                }
                break;
            case 7:
                ((ServiceTask) this.secondArg).engine.ensureInitialized();
                MeasurementEngine engine = ((ServiceTask) this.secondArg).engine;
                AppInfo appInfo = (AppInfo) this.firstArg;
                engine.scheduler().verifyWorkerThread();
                engine.prepare();
                Checks.requireNotEmpty(appInfo.packageName);
                engine.handleReset(appInfo);
                break;
            case 8:
                ServiceClient serviceClient = (ServiceClient) this.secondArg;
                MeasurementService service = serviceClient.service;
                // With no connected service, the reset is only logged as an error and
                // onServiceUpdated is not called.
                if (service == null) {
                    serviceClient.runtime.log().errors.log("Failed to reset data on the service: not connected to service");
                } else {
                    // onServiceUpdated follows the try block, so it runs after a successful reset
                    // and after a logged RemoteException alike. A null app info instead throws
                    // NullPointerException with the message "null reference" and skips it.
                    try {
                        Objects.requireNonNull((AppInfo) this.firstArg, "null reference");
                        service.resetAppData((AppInfo) this.firstArg);
                    } catch (RemoteException e) {
                        ((ServiceClient) this.secondArg).runtime.log().errors.logWith("Failed to reset data on the service: remote exception", e);
                    } ((ServiceClient) this.secondArg).onServiceUpdated();
                }
                break;
            default:
                // The listener is checked and invoked under the holder's lock, so a listener
                // cleared under the same lock is either called once or not at all.
                synchronized(((CompletionListenerHolder)this.secondArg).lock) {
                    if (((CompletionListenerHolder) this.secondArg).listener != null) {
                        ((CompletionListenerHolder) this.secondArg).listener.onComplete(((PendingTask) this.firstArg));
                    }
                }
                break;
        }

    }
}
