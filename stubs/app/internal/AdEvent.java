// Stands in for a Google Mobile Ads event, library code that R8 merged into app.tasks.EventRunnable.
package app.internal;

public class AdEvent {
}
