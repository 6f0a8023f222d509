// Adapter for RxJava 2's internal Functions under its shrunk name fd.a_2 (c = EMPTY_ACTION, d = emptyConsumer(),
// g_2 = the JustValue callable of justCallable), as MessageRepository uses it. Each member hands on to Functions.
package fd;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;

public final class a_2 {
    public static final Action c = Functions.EMPTY_ACTION;

    public static final Consumer<Object> d = Functions.emptyConsumer();

    private a_2() {
    }

    public static final class g_2<T> implements Callable<T> {
        private final Callable<T> value;

        public g_2(T value) {
            this.value = Functions.justCallable(value);
        }

        @Override
        public T call() throws Exception {
            return value.call();
        }
    }
}
