// Stands in for firebase-messaging's FirebaseMessaging (its auto-init holder and startSyncIfNecessary), library code that R8 merged into app.tasks.LifecycleRunnable.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public AutoInit autoInit;

    public void startSyncIfNecessary() {
    }

    public static class AutoInit {
        public boolean isEnabled() {
            return false;
        }
    }
}
