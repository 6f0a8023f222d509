// Stands in for play-services-cloud-messaging's MessengerIpcClient connection, library code that R8 merged into app.tasks.ActionRunnable.
package app.binding;

public class BindingConnection {
    public int state;

    public void fail(int code, String message) {
    }
}
