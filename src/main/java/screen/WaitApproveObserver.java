package screen;

import androidx.lifecycle.Observer;

/** With no proxy document to load, shows the conditions to be agreed to. */
public final class WaitApproveObserver implements Observer<Object> {

    private final ProxySignNavigator navigator;
    private final int id;

    public WaitApproveObserver(ProxySignNavigator navigator, int id) {
        this.navigator = navigator;
        this.id = id;
    }

    @Override
    public void onChanged(Object value) {
        navigator.showConditions();
    }
}
