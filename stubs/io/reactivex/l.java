// Stand-in for io.reactivex.l, the minified name under which the app's build calls rxjava 2's Maybe
// (RxJava, outside library). A thin base over the real rxjava 2.2.21 on the class path.
package io.reactivex;

/** A source of at most one value. Subclasses deliver it in subscribeActual; j = just. */
public abstract class l<T> implements MaybeSource<T> {

    protected abstract void subscribeActual(MaybeObserver<? super T> observer);

    @Override
    public final void subscribe(MaybeObserver<? super T> observer) {
        subscribeActual(observer);
    }

    /** This source as a real rxjava Maybe. */
    public final Maybe<T> toMaybe() {
        return Maybe.wrap(this);
    }

    /** Wraps any rxjava maybe source. */
    @SuppressWarnings("unchecked")
    public static <T> l<T> from(MaybeSource<T> source) {
        if (source instanceof l) return (l<T>) source;
        return new l<T>() {
            @Override
            protected void subscribeActual(MaybeObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** A maybe that gives this value (just). */
    public static <T> l<T> j(T value) {
        return from(Maybe.just(value));
    }
}
