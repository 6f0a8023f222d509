// Stands in for play-services-tasks' completion-listener holder, library code that R8 merged into app.tasks.EventRunnable.
package app.completion;

public class CompletionListenerHolder {
    public Object lock;
    public Listener listener;

    public interface Listener {
        void onComplete(PendingTask task);
    }
}
