// Stands in for Firebase Crashlytics under the name crashlog.CrashLogger; hands on to the
// FirebaseCrashlytics stand-in.
package crashlog;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashLogger {
    private CrashLogger() {
    }

    public static FirebaseCrashlytics getInstance() {
        return FirebaseCrashlytics.getInstance();
    }
}
