/*
 * Runs one of two background jobs, chosen by kind, on up to three untyped arguments. Kind 0 asks
 * the store billing service to acknowledge a purchase token and returns null whether the remote
 * call succeeds or throws. Any other kind appends click signals to a URI and returns that URI only
 * if it then carries an "ms" query parameter; otherwise call() throws. Each argument is cast to
 * the type its kind expects.
 */
package app.tasks;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;


import app.billing.BillingUtils;
import app.billing.StoreBillingService;
import app.common.AdLog;
import app.core.ClickSignalsEncoder;
import app.dynamic.ObjectWrapper;
import app.dynamic.WrappedObjects;
import app.internal.SignalException;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableAction implements Callable {
    public final Object thirdArg;
    public final Object secondArg;
    public final Object firstArg;
    // Selects which action call() performs.
    public final int kind;

    public CallableAction(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
            this.firstArg = firstArg;
            this.secondArg = secondArg;
            this.thirdArg = thirdArg;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind){
            case 0:
                com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2)firstArg;
                AcknowledgeParams acknowledgePurchaseParams = (AcknowledgeParams)secondArg;
                com.lanritor.vpnproxy.services.JsonAdapter listener = (com.lanritor.vpnproxy.services.JsonAdapter)this.thirdArg;
                Objects.requireNonNull(client);
                Bundle bundle;
                try {
                    StoreBillingService service = client.f;
                    String packageName = client.e.getPackageName();
                    String purchaseToken = acknowledgePurchaseParams.purchaseToken;
                    String libraryVersion = client.b;
                    int processorCount = BillingUtils.processorCount;
                    // The extra bundle sends the client's library version string under
                    // playBillingLibraryVersion, alongside the package name and the purchase
                    // token.
                    Bundle extraParams = new Bundle();
                    extraParams.putString("playBillingLibraryVersion", libraryVersion);
                    bundle = service.acknowledgePurchase(9, packageName, purchaseToken, extraParams);
                } catch (Exception e) {
                    String error = String.valueOf(e);
                    // Any exception from the remote call is logged with its string form appended
                    // and ends call() with null, so the response parsing below never runs.
                    BillingUtils.logWarning("BillingClient", error.length() != 0 ? "Error acknowledge purchase; ex: ".concat(error) : new String("Error acknowledge purchase; ex: "));
                    Objects.requireNonNull(listener);
                    return null;
                }
                // The response code and debug message are both read from the returned bundle, with
                // BillingClient as the log tag.
                int responseCode = BillingUtils.getResponseCode(bundle, "BillingClient");
                BillingUtils.getDebugMessage(bundle, "BillingClient");
                PurchaseResult result = new PurchaseResult();
                result.responseCode = responseCode;
                Objects.requireNonNull(listener);
                return null;
            default:
                ClickSignalsEncoder clickSignalsEncoder = (ClickSignalsEncoder) firstArg;
                Uri uri = (Uri) secondArg;
                ObjectWrapper webView = (ObjectWrapper) thirdArg;
                Objects.requireNonNull(clickSignalsEncoder);
                try {
                    uri = clickSignalsEncoder.signalsAppender.appendSignals(uri, clickSignalsEncoder.context, (View) WrappedObjects.unwrap(webView), null);
                } catch (SignalException e) {
                    // A SignalException is only logged; the URI stays as passed in, and the ms
                    // check below still decides the outcome.
                    AdLog.warn("", e);
                }
                // For example, a URI that comes back with an ms parameter is returned, while one
                // without it makes call() throw an Exception.
                if (uri.getQueryParameter("ms") != null) {
                    return uri;
                }
                throw new Exception("Failed to append spam signals to click url.");
        }
    }
}
