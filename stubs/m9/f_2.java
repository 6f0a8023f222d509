// Stands in for Firebase Crashlytics under its shrunk name m9.f_2 (a() = getInstance, b = log,
// c = recordException); hands on to the FirebaseCrashlytics stand-in.
package m9;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();

    private f_2() {
    }

    public static f_2 a() {
        return INSTANCE;
    }

    public void b(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public void c(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
