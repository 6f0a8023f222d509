// Stands in for Google Analytics measurement's scheduled task, library code that R8 merged into app.tasks.LifecycleRunnable.
package app.analytics;

public class ScheduledTask {
    public void cancel() {
    }
}
