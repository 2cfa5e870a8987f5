// Stand-in for io.reactivex.y, the minified name under which the app's build calls rxjava 2's Single
// (RxJava, outside library). A thin base over the real rxjava 2.2.21 on the class path.
package io.reactivex;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * A source of exactly one value or an error. Subclasses deliver it in subscribeActual; the
 * operators below are the minified names callers use (m = just, i = map, f = compose, w =
 * toObservable).
 */
public abstract class y<T> implements SingleSource<T> {

    protected abstract void subscribeActual(SingleObserver<? super T> observer);

    @Override
    public final void subscribe(SingleObserver<? super T> observer) {
        subscribeActual(observer);
    }

    /** This source as a real rxjava Single. */
    public final Single<T> toSingle() {
        return Single.wrap(this);
    }

    /** Wraps any rxjava single source. */
    @SuppressWarnings("unchecked")
    public static <T> y<T> from(SingleSource<T> source) {
        if (source instanceof y) return (y<T>) source;
        return new y<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** A single that gives this value (just). */
    public static <T> y<T> m(T value) {
        return from(Single.just(value));
    }

    /** Maps the value (map). */
    public final <R> rxflow.MappedFlow<T, R> i(Function<? super T, ? extends R> mapper) {
        return new rxflow.MappedFlow<>(this, mapper);
    }

    /** Applies a transformer to this single (compose). */
    @SuppressWarnings("unchecked")
    public final <R> y<R> f(SingleTransformer<? super T, ? extends R> transformer) {
        SingleSource<R> result = ((SingleTransformer<T, R>) transformer).apply(toSingle());
        return from(result);
    }

    /** Delivers the value and the error on the scheduler (observeOn, as callers name it with f). */
    public final y<T> f(Scheduler scheduler) {
        return from(toSingle().observeOn(scheduler));
    }

    /** This single as an observable of its one value (toObservable). */
    public final Observable<T> w() {
        return toSingle().toObservable();
    }

    /** Runs the subscription on the scheduler (subscribeOn). */
    public final y<T> r(Scheduler scheduler) {
        return from(toSingle().subscribeOn(scheduler));
    }

    /** Delivers the value and the error on the scheduler (observeOn). */
    public final y<T> n(Scheduler scheduler) {
        return from(toSingle().observeOn(scheduler));
    }

    /** Subscribes the observer (subscribe). */
    public final void b(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    public final Disposable subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return toSingle().subscribe(onSuccess, onError);
    }
}
