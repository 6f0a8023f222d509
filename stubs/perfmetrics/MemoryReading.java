// Stands in for Firebase Performance's AndroidMemoryReading, library code that R8 merged into app.dispatch.PairDispatchRunnable.
package perfmetrics;

public class MemoryReading {
}
