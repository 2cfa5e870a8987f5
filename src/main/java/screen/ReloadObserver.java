/*
 * Observer that answers every emission by asking the navigator to reload, so the emitted value
 * serves only as a signal.
 */
package screen;

import androidx.lifecycle.Observer;

/** Repeats the proxy-sign request. */
public final class ReloadObserver implements Observer<Object> {

    private final ProxySignNavigator navigator;
    private final int id;

    public ReloadObserver(ProxySignNavigator navigator, int id) {
        this.navigator = navigator;
        this.id = id;
    }

    @Override
    public void onChanged(Object value) {
        // Each emission reloads again; repeats are not filtered out here.
        navigator.reload();
    }
}
