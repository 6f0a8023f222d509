// Stands in for Firebase datatransport's Uploader (R8 name x4.n_2): its client health metrics store i
// (c = recordLogEventDropped), named only in a dead R8-merged branch of ui.loading.ServiceErrorCallback.
package x4;

import v4.c_2;

public class n_2 {
    public ClientHealthMetricsStore i;

    public interface ClientHealthMetricsStore {
        void c(long count, c_2.a_2 reason, String logSource);
    }

    public EventStore c;

    public interface EventStore {
        Object b4(r4.q_2 transportContext);
    }
}
