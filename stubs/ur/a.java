// Stand-in for ur.a, a minified rxjava 2 class of the app's build (RxJava, outside library): its
// Functions helpers, of which callers read the error consumer used when none is given.
package ur;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class a {
    /** Reports an error that nothing handles to rxjava's error handler (Functions.ON_ERROR_MISSING). */
    public static final Consumer<Throwable> e = Functions.ON_ERROR_MISSING;

    private a() {
    }
}
