// Stands in for Firebase's FirebaseApp under its shrunk name e9.c_2 (b() = getInstance). The
// default app stands for the process's application: the one the framework's ActivityThread holds
// (what the SDK's start-up provider would hand over; Robolectric runs no providers), or else the
// context given to initializeApp.
package e9;

import android.content.Context;

public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    private Context initializedContext;

    private c_2() {
    }

    public static c_2 initializeApp(Context context) {
        synchronized (INSTANCE) {
            INSTANCE.initializedContext = context.getApplicationContext();
        }
        return INSTANCE;
    }

    public static c_2 b() {
        return INSTANCE;
    }

    public synchronized Context getApplicationContext() {
        try {
            Context application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (application != null) {
                return application;
            }
        } catch (ReflectiveOperationException e) {
            // no framework application to read: only initializeApp's context is left
        }
        if (initializedContext == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return initializedContext;
    }
}
