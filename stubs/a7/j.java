// Stands in for play-services-tasks' TaskCompletionSource under its shrunk name a7.j
// (b = setResult, a = setException). Its task is a com.google.android.gms.tasks.Task, so it can be
// handed out under either Task name.
package a7;

import com.google.android.gms.tasks.Task;

public class j<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void b(TResult result) {
        ((i_2<TResult>) task).complete(result, null);
    }

    public void a(Exception exception) {
        ((i_2<TResult>) task).complete(null, exception);
    }
}
