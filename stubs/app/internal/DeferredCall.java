// Stands in for a Google Mobile Ads deferred call, library code that R8 merged into app.tasks.EventRunnable.
package app.internal;

public class DeferredCall {
    public Object owner;
}
