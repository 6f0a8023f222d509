// Stands in for the Google Mobile Ads native-ad controller, library code that R8 merged into app.tasks.CleanupRunnable.
package app.internal;

public class NativeAdController {
    public Renderer renderer;
    public NativeAssets assets;

    public interface Renderer {
        void stop();
    }
}
