// Stands in for a Google Mobile Ads scheduled action, library code that R8 merged into app.tasks.CleanupRunnable.
package app.internal;

public interface ScheduledAction {
    void execute();
}
