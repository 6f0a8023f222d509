// Stands in for Firebase Performance's PerfMetric (R8 name ub.i_2, e = toByteArray), named only in a dead branch of
// ui.getpremium.ResultMapper.
package ub;

public class i_2 {
    public byte[] e() {
        return null;
    }
}
