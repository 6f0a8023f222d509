// Stands in for Firebase Performance's PerfMetric and its Builder, library code that R8 merged into app.dispatch.ListDispatchRunnable.
package perfmetrics;

public class GaugeRecord {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setGaugeInfo(GaugeRecord record, GaugeInfo info) {
    }

    public static class Builder {
        public GaugeRecord instance;

        public void copyOnWrite() {
        }
    }
}
