// Stands in for Google Analytics measurement's service client, library code that R8 merged into app.tasks.EventRunnable.
package app.analytics;

public class ServiceClient {
    public MeasurementService service;
    public Runtime runtime;

    public void onServiceUpdated() {
    }

    public interface Runtime {
        Log log();
    }

    public static class Log {
        public Channel errors;
    }

    public interface Channel {
        void log(String message);

        void logWith(String message, Object arg);
    }
}
