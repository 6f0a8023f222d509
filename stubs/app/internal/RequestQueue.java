// Stands in for a Google Mobile Ads request queue, library code that R8 merged into app.tasks.EventRunnable.
package app.internal;

public class RequestQueue {
    public static void dispatch(RequestQueue queue, QueuedRequest request) {
    }
}
