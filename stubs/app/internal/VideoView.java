// Stands in for the Google Mobile Ads video view, library code that R8 merged into app.tasks.CleanupRunnable.
package app.internal;

public class VideoView {
    public void sendEvent(String event, String... args) {
    }
}
