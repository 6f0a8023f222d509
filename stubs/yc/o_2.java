// Adapter for RxJava 2's io.reactivex.ObservableOnSubscribe under its shrunk name yc.o_2 (a = subscribe).
package yc;

public interface o_2<T> {
    void a(n_2<T> emitter) throws Exception;
}
