// Stands in for a Google Analytics measurement object with a deferred field, library code that R8 merged into app.tasks.ActionRunnable.
package app.analytics;

public class DeferredState {
    public Object pending;
}
