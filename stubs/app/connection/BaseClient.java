// Stands in for play-services-basement's BaseGmsClient (its legacy callback adapter), library code that R8 merged into app.tasks.LifecycleRunnable.
package app.connection;

import app.results.ConnectionStatus;

public class BaseClient {
    public static class CallbackProxy implements ConnectionCallbacks {
        public void onConnectionFailed(ConnectionStatus status) {
        }
    }
}
