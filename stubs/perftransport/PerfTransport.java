// Stands in for Firebase Performance's TransportManager, library code that R8 merged into the app's dispatch runnables.
package perftransport;

import perfmetrics.GaugeRecord;
import perfmetrics.ProcessState;

public class PerfTransport {
    public RateLimits rateLimits;
    public boolean foreground;

    public void send(GaugeRecord.Builder builder, ProcessState state) {
    }
}
