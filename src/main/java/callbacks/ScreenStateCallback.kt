package callbacks

import app.screenstate.ScreenState
import observable.ValueChangeListener

/**
 * Listens to a look-up widget of the screen: with kind 4 (the one its callers use), each new value
 * is shown by the screen's current looking widget ([ScreenState.state]).
 */
class ScreenStateCallback(private val screenState: ScreenState, private val kind: Int) : ValueChangeListener<String> {
    override fun onChanged(oldValue: String?, newValue: String?) {
        if (kind == 4) screenState.state?.applySelection(newValue)
    }
}
