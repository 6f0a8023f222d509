// Stands in for Firebase Performance's MemoryGaugeCollector (R8 name rb.a_2; sampling.MemorySampler is the same
// class under another name): its logger g, its readings queue a and its syncCollectMemoryMetric as c(Timer), named
// only in dead branches of ui.feedback.JobRunnable and MessagesRunnable.
package rb;

import java.util.Queue;

import tb.e_2;

public class a_2 extends sampling.MemorySampler {
    public static mb.a_2 g;

    public Queue<ub.e_2> a;

    public ub.e_2 c(e_2 time) {
        return null;
    }
}
