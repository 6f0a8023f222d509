// Adapter for RxJava 2's ObservableCreate (Observable.create) under its shrunk name md.c_2, with its emitter
// md.c_2.a_2 (d = onNext, c = onError, b = onComplete). Every member hands on to Observable.create and its emitter.
package md;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

import yc.m_2;
import yc.n_2;
import yc.o_2;

/**
 * Runs a source through RxJava's Observable.create: each subscription hands the source an emitter
 * wrapper whose short-named and standard methods both pass straight to the real emitter.
 */
public final class c_2<T> extends m_2<T> {
    private final o_2<T> source;

    public c_2(o_2<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.<T>create(emitter -> source.a(new a_2<>(emitter))).subscribe(observer);
    }

    public static final class a_2<T> implements n_2<T> {
        private final ObservableEmitter<T> emitter;

        a_2(ObservableEmitter<T> emitter) {
            this.emitter = emitter;
        }

        public void d(T value) {
            emitter.onNext(value);
        }

        public void c(Throwable error) {
            emitter.onError(error);
        }

        public void b() {
            emitter.onComplete();
        }

        @Override
        public void onNext(T value) {
            emitter.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
        }

        @Override
        public void setDisposable(Disposable d) {
            emitter.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            emitter.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return emitter.serialize();
        }

        @Override
        public boolean tryOnError(Throwable t) {
            return emitter.tryOnError(t);
        }
    }
}
