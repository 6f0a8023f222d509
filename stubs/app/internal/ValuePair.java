// Stands in for a Google Mobile Ads pair holder, library code that R8 merged into app.tasks.CleanupRunnable.
package app.internal;

public class ValuePair {
    public Object first;
    public Object second;
}
