/*
 * Lets a presenter toggle the holder's button enabled state through ButtonEnabledListener.
 */
package workflow.button

import buttonstate.ButtonEnabledListener

class ButtonEnabler(private val buttonHolder: ButtonHolder) : ButtonEnabledListener {

    override fun setButtonEnabled(isEnabled: Boolean) {
        buttonHolder.buttonView.isEnabled = isEnabled
    }
}
