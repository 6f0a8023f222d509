// Stands in for Firebase Performance's CpuGaugeCollector (R8 name rb.c_2): its logger f, its readings
// queue b and its syncCollectCpuMetric as b(Timer), named only in a dead branch of ui.loading.LoadingRunnable.
package rb;

import java.util.Queue;

import mb.a_2;
import tb.e_2;
import ub.b_2;

public class c_2 {
    public static a_2 f;

    public Queue<b_2> b;

    public b_2 b(e_2 time) {
        return null;
    }
}
