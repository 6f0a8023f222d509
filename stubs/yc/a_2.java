// Stands in for RxJava 2's Completable under its shrunk name yc.a_2 (c = andThen, d = doOnError, a = subscribe), as FIAM code
// that R8 merged into repositories.ImpressionFilter and FetchConsumer chains it.
package yc;

import io.reactivex.functions.Action;

public interface a_2 {
    a_2 c(Action action);

    a_2 d(io.reactivex.functions.Consumer<? super Throwable> onError);

    void a(id.g_2 observer);
}
