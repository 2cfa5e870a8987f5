/*
 * A Single that reads the proxies records from the bank backend on the subscribing thread at each
 * subscription and emits the list or the runtime exception the read throws.
 */
package singles;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import ru.melrano.mobile.backend.BankBackend;

/** The client's proxies (shared accesses) as the bank keeps them, read on each subscription. */
public final class SourceSingle extends Single<List<Map<String, String>>> {

    @Override
    protected void subscribeActual(SingleObserver<? super List<Map<String, String>>> observer) {
        // The Rx protocol needs onSubscribe before any other signal; the empty disposable cannot
        // cancel the read.
        observer.onSubscribe(Disposables.empty());
        List<Map<String, String>> proxies;
        try {
            proxies = BankBackend.records("proxies");
        } catch (RuntimeException e) {
            observer.onError(e);
            return;
        }
        observer.onSuccess(proxies);
    }
}
