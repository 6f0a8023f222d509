// Stands in for a library serial executor's next-step runnable, library code that R8 merged into app.dispatch.ReleaseRunnable.
package scheduling;

public class SerialTaskStep implements Runnable {
    public SerialTaskStep(SerialTask task) {
    }

    @Override
    public void run() {
    }
}
