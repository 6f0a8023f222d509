// Stands in for Google Analytics measurement's feature flags, library code that R8 merged into app.tasks.LifecycleRunnable.
package app.analytics;

public class Flags {
    public static Object ENGAGEMENT_TIME;
}
