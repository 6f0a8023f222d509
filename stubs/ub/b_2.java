// Stands in for Firebase Performance's CpuMetricReading (R8 name ub.b_2), named only in a dead branch of
// ui.loading.LoadingRunnable.
package ub;

public class b_2 {
}
