// Stands in for a Google Play services state dispatcher, library code that R8 merged into app.tasks.LifecycleRunnable.
package app.remote;

public class StateDispatcher {
    public Object state;

    public void dispatch(Object state) {
    }
}
