// Stands in for a class R8 merged from library statics (shrunk name f8.u0_2): g0 / a0 / j0 are the Google Mobile Ads
// SDK's internal log, C is RxJava 2's Exceptions.throwIfFatal.
package f8;

import android.util.Log;

import io.reactivex.exceptions.Exceptions;

public final class u0_2 {
    private static final String TAG = "Ads";

    private u0_2() {
    }

    public static void g0(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void a0(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void j0(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void C(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
