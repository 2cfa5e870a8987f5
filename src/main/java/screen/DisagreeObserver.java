package screen;

import androidx.lifecycle.Observer;

/** Closes the screen when the proxy can't be agreed to. */
public final class DisagreeObserver implements Observer<Throwable> {

    private final ProxySignNavigator navigator;
    private final int id;

    public DisagreeObserver(ProxySignNavigator navigator, int id) {
        this.navigator = navigator;
        this.id = id;
    }

    @Override
    public void onChanged(Throwable value) {
        navigator.finish();
    }
}
