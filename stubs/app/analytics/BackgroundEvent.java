// Stands in for Google Analytics measurement's go-to-background event, library code that R8 merged into app.tasks.LifecycleRunnable.
package app.analytics;

import app.core.TrackerRef;

public class BackgroundEvent {
    public TrackerRef source;
    public long timestamp;
    public long elapsedTime;
}
