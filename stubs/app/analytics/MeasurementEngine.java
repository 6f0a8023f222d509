// Stands in for the Google Analytics measurement engine, library code that R8 merged into app.tasks.EventRunnable.
package app.analytics;

public class MeasurementEngine {
    public void ensureInitialized() {
    }

    public Scheduler scheduler() {
        return null;
    }

    public void prepare() {
    }

    public void handleReset(AppInfo appInfo) {
    }

    public interface Scheduler {
        void verifyWorkerThread();
    }
}
