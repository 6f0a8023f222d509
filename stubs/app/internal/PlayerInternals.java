// Stands in for ExoPlayer's ExoPlayerImplInternal (the Google Mobile Ads copy), library code that R8 merged into app.tasks.EventRunnable.
package app.internal;

public class PlayerInternals {
    public static void deliverMessage(PlayerMessage message) throws PlaybackException {
    }
}
