// Stands in for ExoPlayer's ExoPlaybackException (the Google Mobile Ads copy), library code that R8 merged into app.tasks.EventRunnable.
package app.internal;

public class PlaybackException extends Exception {
}
