// Stands in for a Google Mobile Ads background task, library code that R8 merged into app.tasks.CleanupRunnable.
package app.internal;

import java.util.concurrent.Executor;

public class BackgroundTask {
    public Executor executor;
}
