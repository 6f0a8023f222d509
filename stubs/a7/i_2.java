// Stands in for play-services-tasks' Task under its shrunk name a7.i_2 (c = addOnCompleteListener,
// p = isSuccessful, l = getResult, k = getException). It is completed through a7.j (the
// TaskCompletionSource); listeners run on the executor they were added with, once the task is
// complete. com.google.android.gms.tasks.Task (the readable name) extends it.
package a7;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class i_2<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public i_2<TResult> c(Executor executor, d_2<TResult> listener) {
        Runnable notify = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (lock) {
            if (!complete) {
                pending.add(notify);
                return this;
            }
        }
        notify.run();
        return this;
    }

    public boolean p() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public TResult l() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception k() {
        synchronized (lock) {
            return exception;
        }
    }

    void complete(TResult result, Exception exception) {
        List<Runnable> listeners;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            listeners = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
