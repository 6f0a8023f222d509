// Stands in for a Google Mobile Ads event source, library code that R8 merged into app.tasks.EventRunnable.
package app.internal;

public class EventSource {
    public Listener listener;

    public interface Listener {
        void handle(AdEvent event);
    }
}
