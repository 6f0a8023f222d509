// Stands in for play-services-basement's ConnectionResult, library code that R8 merged into app.tasks.LifecycleRunnable.
package app.results;

public class ConnectionStatus {
    public ConnectionStatus(int code) {
    }
}
