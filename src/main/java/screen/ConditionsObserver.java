/*
 * Observer that answers any emission by opening the conditions through the navigator; what the
 * emitted value holds plays no part.
 */
package screen;

import androidx.lifecycle.Observer;

/** Shows the proxy's conditions. */
public final class ConditionsObserver implements Observer<Object> {

    private final ProxySignNavigator navigator;
    private final int id;

    public ConditionsObserver(ProxySignNavigator navigator, int id) {
        this.navigator = navigator;
        this.id = id;
    }

    @Override
    public void onChanged(Object value) {
        // Any emitted value, null included, leads to the same call.
        navigator.showConditions();
    }
}
