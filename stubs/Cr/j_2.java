// Stand-in for Cr.j, a minified rxjava 2 class of the app's build (RxJava, outside library), kept as j_2:
// the single that runs an action once it ends, with its value, its error or a disposal
// (Single.doFinally), over the real rxjava 2.2.21.
package Cr;

import io.reactivex.SingleObserver;
import io.reactivex.functions.Action;
import io.reactivex.Single;

/** Gives [source]'s value, then runs [onFinally]. */
public class j_2<T> extends Single<T> {
    private final Single<T> source;
    private final Action onFinally;

    public j_2(Single<T> source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.doFinally(onFinally).subscribe(observer);
    }
}
