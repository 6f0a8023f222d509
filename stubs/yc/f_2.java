// Adapter for RxJava 2's io.reactivex.FlowableEmitter under its shrunk name yc.f_2: a FlowableEmitter.
package yc;

public interface f_2<T> extends io.reactivex.FlowableEmitter<T> {
}
