// Stands in for Firebase Performance's GaugeMetric, library code that R8 merged into app.dispatch.ListDispatchRunnable.
package perfmetrics;

public class GaugeInfo {
}
