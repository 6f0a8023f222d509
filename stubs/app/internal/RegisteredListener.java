// Stands in for a Google Mobile Ads registered listener, library code that R8 merged into app.tasks.CleanupRunnable.
package app.internal;

public class RegisteredListener {
}
