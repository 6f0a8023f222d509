// Stands in for the Google Mobile Ads ad web view, library code that R8 merged into app.tasks.CleanupRunnable.
package app.internal;

public class AdWebView {
    public void destroy() {
    }

    public void release() {
    }
}
