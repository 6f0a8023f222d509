// Stands in for a Google Play services remote connection, library code that R8 merged into app.tasks.CleanupRunnable.
package app.remote;

public interface RemoteConnection {
    void disconnect();
}
