// Adapter for RxJava 2's io.reactivex.subjects.Subject under its shrunk name vd.b_2.
package vd;

public abstract class b_2<T> extends io.reactivex.subjects.Subject<T> {
}
