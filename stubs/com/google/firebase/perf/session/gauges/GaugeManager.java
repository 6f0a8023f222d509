// Stands in for Firebase Performance's GaugeManager (its R8 lambda bridges), library code that R8 merged into the app's dispatch runnables.
package com.google.firebase.perf.session.gauges;

import perfmetrics.ProcessState;

public class GaugeManager {
    public static void a(GaugeManager manager, String sessionId, ProcessState state) {
    }

    public static void b(GaugeManager manager, String sessionId, ProcessState state) {
    }
}
