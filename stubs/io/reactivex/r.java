// Stand-in for io.reactivex.r, the minified name under which the app's build calls rxjava 2's
// Observable (RxJava, outside library). A thin base over the real rxjava 2.2.21 on the class path.
package io.reactivex;

import java.util.concurrent.Callable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * A source of values. Subclasses emit in subscribeActual; the operators below are the names
 * callers use (t = filter, v = firstElement).
 */
public abstract class r<T> implements ObservableSource<T> {

    protected abstract void subscribeActual(Observer<? super T> observer);

    @Override
    public final void subscribe(Observer<? super T> observer) {
        subscribeActual(observer);
    }

    /** This source as a real rxjava Observable. */
    public final Observable<T> toObservable() {
        return Observable.wrap(this);
    }

    /** Wraps any rxjava observable source. */
    @SuppressWarnings("unchecked")
    public static <T> r<T> from(ObservableSource<T> source) {
        if (source instanceof r) return (r<T>) source;
        return new r<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Emits the callable's result to each subscriber, calling it anew each time. */
    public static <T> r<T> fromCallable(Callable<? extends T> callable) {
        return from(Observable.fromCallable(callable));
    }

    public final <R> r<R> map(Function<? super T, ? extends R> mapper) {
        return from(toObservable().map(mapper));
    }

    /** Keeps the values that pass the predicate (filter). */
    public final r<T> t(Predicate<? super T> predicate) {
        return from(toObservable().filter(predicate));
    }

    /** The first value, or nothing when the source completes empty (firstElement). */
    public final rxops.RxFirstElement<T> v() {
        return new rxops.RxFirstElement<>(this);
    }

    public final Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return toObservable().subscribe(onNext, onError);
    }
}
