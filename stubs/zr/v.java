// Stand-in for zr.v, a minified rxjava 2 class of the app's build (RxJava, outside library): the single
// made from a callable (Single.fromCallable), over the real rxjava 2.2.21.
package zr;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/** Calls the callable for each subscriber and gives its result, or its exception as the error. */
public class v<T> extends Single<T> {
    private final Callable<? extends T> callable;

    public v(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>fromCallable(callable).subscribe(observer);
    }
}
