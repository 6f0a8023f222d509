// Stands in for Google Analytics measurement's engagement tracker, library code that R8 merged into app.tasks.LifecycleRunnable.
package app.internal;

public class EngagementTracker {
    public Object timer;
    public long lastTimestamp;

    public void record(boolean foreground, boolean engaged, long elapsed) {
    }
}
