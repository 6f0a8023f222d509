// Stands in for a Google Mobile Ads config consumer, library code that R8 merged into app.tasks.CleanupRunnable.
package app.internal;

import java.util.Map;

public class ConfigConsumer {
    public Handler handler;

    public interface Handler {
        void apply(Map<?, ?> config);
    }
}
