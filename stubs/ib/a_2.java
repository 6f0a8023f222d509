// Stands in for Firebase Performance under its shrunk name ib.a_2 (a() = getInstance,
// b(name) = newTrace); hands on to the FirebasePerformance stand-in.
package ib;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 a() {
        return INSTANCE;
    }

    public Trace b(String name) {
        return FirebasePerformance.getInstance().newTrace(name);
    }
}
