// Stands in for play-services-basement's BaseGmsClient connection, library code that R8 merged into app.tasks.LifecycleRunnable.
package app.connection;

public class ClientConnection {
    public ConnectionCallbacks callbacks;
}
