// Stands in for a Google Analytics measurement service task, library code that R8 merged into app.tasks.EventRunnable.
package app.analytics;

public class ServiceTask {
    public MeasurementEngine engine;
}
