// Adapter for RxJava 2's Schedulers under its shrunk name ud.a_2 (a = from(Executor), b = computation()).
package ud;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

public final class a_2 {
    public static final Scheduler b = Schedulers.computation();

    private a_2() {
    }

    public static Scheduler a(Executor executor) {
        return Schedulers.from(executor);
    }
}
