// Stands in for a Google Analytics measurement tracker reference, library code that R8 merged into app.tasks.LifecycleRunnable.
package app.core;

public class TrackerRef {
    public Object tracker;
}
