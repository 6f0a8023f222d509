// Stands in for Firebase Performance's Trace: start and stop are timed with the elapsed-time clock
// and the duration is written to Logcat.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {
    private final String name;
    private long startTime = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startTime < 0) {
            Log.w("FirebasePerformance", "Trace '" + name + "' has not been started so unable to stop!");
            return;
        }
        Log.i("FirebasePerformance", "Trace '" + name + "': " + (SystemClock.elapsedRealtime() - startTime) + " ms");
        startTime = -1;
    }
}
