// Adapter for RxJava 2's RxJavaPlugins under its shrunk name td.a_2 (d = onError).
package td;

import io.reactivex.plugins.RxJavaPlugins;

public final class a_2 {
    private a_2() {
    }

    public static void d(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
