// Adapter for RxJava 2's io.reactivex.ObservableEmitter under its shrunk name yc.n_2: an ObservableEmitter.
package yc;

public interface n_2<T> extends io.reactivex.ObservableEmitter<T> {
}
