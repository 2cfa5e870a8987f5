package disposables;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** A view model's subscriptions, disposed together when the view model is cleared. */
public class DisposableContainer {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    /** The same as add, under the name the proxy-sign screen calls. */
    public void b(Disposable disposable) {
        add(disposable);
    }

    public void clear() {
        disposables.clear();
    }
}
