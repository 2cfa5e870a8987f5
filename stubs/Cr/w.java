// Stand-in for Cr.w, a minified rxjava 2 class of the app's build (RxJava, outside library): the single
// made from a callable (Single.fromCallable), over the real rxjava 2.2.21. The app's code names the same
// single rxsources.RxFromCallable, which this one is.
package Cr;

import java.util.concurrent.Callable;

import rxsources.RxFromCallable;

/** Calls the callable for each subscriber and gives its result, or its exception as the error. */
public class w<T> extends RxFromCallable<T> {

    public w(Callable<? extends T> callable) {
        super(callable);
    }
}
