// Stands in for firebase-messaging's FirebaseMessaging (its auto-init holder g and startSyncIfNecessary g()), library code that R8 merged into app.tasks.LifecycleRunnable.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public AutoInit g;

    public void g() {
    }

    public static class AutoInit {
        public boolean b() {
            return false;
        }
    }
}
