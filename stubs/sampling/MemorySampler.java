// Stands in for Firebase Performance's MemoryGaugeCollector, library code that R8 merged into app.dispatch.PairDispatchRunnable.
package sampling;

import java.util.Queue;

import perfmetrics.MemoryReading;
import timing.TimeMark;

public class MemorySampler {
    public Queue<MemoryReading> readings;

    public MemoryReading sample(TimeMark time) {
        return null;
    }
}
