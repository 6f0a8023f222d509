// Stands in for Firebase Crashlytics under the name crashreport.CrashReporter; hands on to the
// FirebaseCrashlytics stand-in.
package crashreport;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashReporter {
    private CrashReporter() {
    }

    public static FirebaseCrashlytics getInstance() {
        return FirebaseCrashlytics.getInstance();
    }
}
