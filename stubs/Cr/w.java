// Stand-in for Cr.w, a minified rxjava 2 class of the app's build (RxJava, outside library): the single
// made from a callable (Single.fromCallable), over the real rxjava 2.2.21.
package Cr;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.y;

/** Calls the callable for each subscriber and gives its result, or its exception as the error. */
public class w<T> extends y<T> {
    private final Callable<? extends T> callable;

    public w(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>fromCallable(callable).subscribe(observer);
    }
}
