/*
 * Performs one of six lifecycle actions on a stored target, chosen by kind. These are: answering a
 * purchases query with the timeout result and an empty list, redispatching a dispatcher's current
 * state, and failing a client connection with a new ConnectionStatus. The rest log the
 * app-to-background analytics event, start a messaging sync when auto-init is enabled, and finish
 * an intent that took too long. The target must be of the type the chosen kind casts to.
 */
package app.tasks;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import app.analytics.BackgroundEvent;
import app.analytics.Flags;
import app.analytics.LifecycleTracker;
import app.analytics.ScheduledTask;
import app.analytics.ScreenUtils;
import app.billing.ArrayBackedList;
import app.billing.ReadOnlyIterator;
import app.billing.ReadOnlyList;
import app.connection.BaseClient;
import app.connection.ClientConnection;
import app.connection.ConnectionCallbacks;
import app.core.TrackerRef;
import app.internal.EngagementTracker;
import app.messaging.IntentBinder;
import app.remote.StateDispatcher;
import app.results.ConnectionStatus;

import java.util.List;

final public class LifecycleRunnable implements Runnable{
    // Selects which action run() performs.
    public final int kind;
    public Object target;

    public LifecycleRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind){
            case 0:
                PurchasesQueryListener listener = (PurchasesQueryListener)this.target;
                PurchaseResult result = BillingResults.TIMEOUT_RESULT;
                ReadOnlyIterator<Object> emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
                // This listener receives an empty list rather than null, together with the shared
                // timeout result.
                listener.onQueryPurchasesResponse(result, (List) ArrayBackedList.EMPTY);
                break;
            case 1:
                StateDispatcher dispatcher = (StateDispatcher)target;
                dispatcher.dispatch(dispatcher.state);
                break;
            case 2:
                ConnectionCallbacks listener1 = (((ClientConnection) target).callbacks);
                ConnectionStatus error = new ConnectionStatus(4);
                ((BaseClient.CallbackProxy) listener1).onConnectionFailed(error);
                break;
            case 3:
                BackgroundEvent event = (BackgroundEvent) target;
                TrackerRef ref = event.source;
                long timestamp = event.timestamp;
                long elapsed = event.elapsedTime;
                LifecycleTracker tracker = (LifecycleTracker) ref.tracker;
                tracker.checkWorkerThread();
                tracker.runtime.log().debug.log("Application going to the background");
                boolean engaged = true;
                // The background flag is stored in preferences before any of the engagement
                // bookkeeping below runs.
                tracker.runtime.prefs().backgroundFlag.set(true);
                Bundle bundle = new Bundle();
                LifecycleTracker tracker2 = (LifecycleTracker) ref.tracker;
                // Engagement timing runs only when the config is not disabled; otherwise the _ab
                // event is logged with an empty bundle.
                if (!tracker2.runtime.config.isDisabled()) {
                    ((ScheduledTask) tracker2.engagement.timer).cancel();
                    LifecycleTracker tracker3 = (LifecycleTracker) ref.tracker;
                    if (tracker3.runtime.config.isEnabled(null, Flags.ENGAGEMENT_TIME)) {
                        EngagementTracker engagement = tracker3.engagement;
                        long last = engagement.lastTimestamp;
                        engagement.lastTimestamp = elapsed;
                        // Example: with lastTimestamp 5000 and elapsed 12000, _et is 7000, and
                        // lastTimestamp becomes 12000 for the next measurement.
                        long duration = elapsed - last;
                        bundle.putLong("_et", duration);
                        ScreenUtils.addToBundle(((LifecycleTracker) ref.tracker).runtime.screens().current(true), bundle, true);
                    } else {
                        // With engagement time off, no _et is added, and record then receives
                        // false as its second argument.
                        engaged = false;
                    }
                    LifecycleTracker tracker4 = (LifecycleTracker) ref.tracker;
                    tracker4.engagement.record(false, engaged, elapsed);
                }
                LifecycleTracker tracker5 = (LifecycleTracker) ref.tracker;
                // The _ab event is logged with "auto" as its first argument and the event's own
                // timestamp, whether or not engagement data was added.
                tracker5.runtime.events().logEvent("auto", "_ab", timestamp, bundle); return;
            case 4:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                if (firebaseMessaging.autoInit.isEnabled()) {
                    firebaseMessaging.startSyncIfNecessary();
                }
                return;
            default:
                IntentBinder.PendingIntentRequest request = (IntentBinder.PendingIntentRequest) this.target;
                // String.valueOf turns a null action into the text "null", so the warning below
                // always has an action to show.
                String action = String.valueOf(request.intent.getAction());
                Log.w("FirebaseMessaging", action.length() != 0 ? "Service took too long to process intent: ".concat(action).concat(" App may get closed.") : new String("Service took too long to process intent: ").concat(action).concat(" App may get closed."));
                // finish is called after the warning, so the request is ended even though its
                // processing ran too long.
                request.finish();
                return;
        }
    }
}
