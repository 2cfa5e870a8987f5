// Stand-in for io.reactivex.b, the minified name under which the app's build calls rxjava 2's
// Completable (RxJava, outside library). A thin base over the real rxjava 2.2.21 on the class path.
package io.reactivex;

/** A source that only completes or fails. Subclasses signal in subscribeActual. */
public abstract class b implements CompletableSource {

    protected abstract void subscribeActual(CompletableObserver observer);

    @Override
    public final void subscribe(CompletableObserver observer) {
        subscribeActual(observer);
    }

    /** This source as a real rxjava Completable. */
    public final Completable toCompletable() {
        return Completable.wrap(this);
    }

    /** Wraps any rxjava completable source. */
    public static b from(CompletableSource source) {
        if (source instanceof b) return (b) source;
        return new b() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }
}
