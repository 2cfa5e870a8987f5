/*
 * Forwards enabled-state changes to the button of an ElleDexButtonView.
 */
package elledex

import buttonstate.ButtonEnabledListener

class ButtonStateBinder(val view: ElleDexButtonView) : ButtonEnabledListener {
    override fun setButtonEnabled(enabled: Boolean) {
        view.buttonView.isEnabled = enabled
    }
}
