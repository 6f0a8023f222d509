// Stands in for Firebase Performance's RateLimiter, library code that R8 merged into app.dispatch.FlushRunnable.
package perftransport;

public class RateLimits {
    public Limit traceLimit;
    public Limit networkLimit;

    public static class Limit {
        public void update(boolean foreground) {
        }
    }
}
