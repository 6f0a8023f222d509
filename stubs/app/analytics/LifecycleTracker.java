// Stands in for Google Analytics measurement's activity lifecycle tracker, library code that R8 merged into app.tasks.LifecycleRunnable.
package app.analytics;

import android.os.Bundle;

import app.internal.EngagementTracker;

public class LifecycleTracker {
    public Runtime runtime;
    public EngagementTracker engagement;

    /**
     * Empty here, unlike the measurement library, which throws off its worker thread; Runtime's
     * accessors likewise return null, not live components.
     */
    public void checkWorkerThread() {
    }

    public static class Runtime {
        public Config config;

        public Log log() {
            return null;
        }

        public Prefs prefs() {
            return null;
        }

        public Screens screens() {
            return null;
        }

        public Events events() {
            return null;
        }
    }

    public static class Log {
        public Channel debug;
    }

    public interface Channel {
        void log(String message);
    }

    public static class Prefs {
        public Flag backgroundFlag;
    }

    public interface Flag {
        void set(boolean value);
    }

    public interface Config {
        boolean isDisabled();

        boolean isEnabled(String appId, Object flag);
    }

    public interface Screens {
        Object current(boolean create);
    }

    public interface Events {
        void logEvent(String origin, String name, long timestamp, Bundle params);
    }
}
