// Stands in for play-services-base's connection callbacks, library code that R8 merged into app.tasks.LifecycleRunnable.
package app.connection;

public interface ConnectionCallbacks {
}
