// Stands in for play-services-tasks' TaskExecutors under its shrunk name a7.k_2 (a = MAIN_THREAD):
// an executor that runs on the main looper.
package a7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private k_2() {
    }
}
