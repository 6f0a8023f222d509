// Stands in for ExoPlayer's Log (the Google Mobile Ads copy), library code that R8 merged into app.tasks.EventRunnable.
package app.internal;

public class Logger {
    public static void error(String tag, String message, Throwable t) {
    }
}
