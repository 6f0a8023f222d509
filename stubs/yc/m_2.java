// Adapter for RxJava 2's io.reactivex.Observable under its shrunk name yc.m_2: an Observable (md.c_2 makes them).
package yc;

public abstract class m_2<T> extends io.reactivex.Observable<T> {
}
