// Stands in for Firebase Crashlytics under the name reporting.CrashReporter; hands on to the
// FirebaseCrashlytics stand-in.
package reporting;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashReporter {
    private CrashReporter() {
    }

    public static FirebaseCrashlytics getInstance() {
        return FirebaseCrashlytics.getInstance();
    }
}
