// Stands in for a Google Mobile Ads merged runnable, library code that R8 merged into app.tasks.CleanupRunnable.
package app.internal;

public class IndexedRunnable implements Runnable {
    public IndexedRunnable(BackgroundTask task, int index) {
    }

    @Override
    public void run() {
    }
}
