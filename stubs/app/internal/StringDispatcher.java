// Stands in for a Google Mobile Ads string dispatcher, library code that R8 merged into app.tasks.EventRunnable.
package app.internal;

public class StringDispatcher {
    public Receiver receiver;

    public interface Receiver {
        void accept(String value);
    }
}
