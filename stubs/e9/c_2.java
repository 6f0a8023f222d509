// Stands in for Firebase's FirebaseApp under its shrunk name e9.c_2 (b() = getInstance). It holds
// the application context, given by FirebaseInitProvider at start-up as the real SDK does.
package e9;

import android.content.Context;

public final class c_2 {
    private static c_2 instance;

    private final Context applicationContext;

    private c_2(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized c_2 initializeApp(Context context) {
        if (instance == null) {
            instance = new c_2(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized c_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
