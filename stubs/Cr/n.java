// Stand-in for Cr.n, a minified rxjava 2 class of the app's build (RxJava, outside library): the single
// that runs an action when it is subscribed to (Single.doOnSubscribe), over the real rxjava 2.2.21.
package Cr;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;

/** Gives [source]'s value, after handing the subscription to [onSubscribe]. */
public class n<T> extends Single<T> {
    private final Single<T> source;
    private final Consumer<? super Disposable> onSubscribe;

    public n(Single<T> source, Consumer<? super Disposable> onSubscribe) {
        this.source = source;
        this.onSubscribe = onSubscribe;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.doOnSubscribe(onSubscribe).subscribe(observer);
    }
}
