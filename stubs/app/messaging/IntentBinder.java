// Stands in for firebase-messaging's WithinAppServiceConnection (its BindRequest), library code that R8 merged into app.tasks.LifecycleRunnable.
package app.messaging;

import android.content.Intent;

public class IntentBinder {
    public static class PendingIntentRequest {
        public Intent intent;

        public void finish() {
        }
    }
}
