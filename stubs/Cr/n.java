// Stand-in for Cr.n, a minified rxjava 2 class of the app's build (RxJava, outside library): the single
// that runs an action when it is subscribed to (Single.doOnSubscribe), over the real rxjava 2.2.21.
package Cr;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.y;

/** Gives [source]'s value, after handing the subscription to [onSubscribe]. */
public class n<T> extends y<T> {
    private final y<T> source;
    private final Consumer<? super Disposable> onSubscribe;

    public n(y<T> source, Consumer<? super Disposable> onSubscribe) {
        this.source = source;
        this.onSubscribe = onSubscribe;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.toSingle().doOnSubscribe(onSubscribe).subscribe(observer);
    }
}
