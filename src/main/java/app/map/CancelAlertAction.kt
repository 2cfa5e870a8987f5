/*
 * Alert button action that first lets a MapControls host show its controls again and then hands
 * the click to the wrapped handler. Two instances are equal when their delegates are equal.
 */
package app.map

import alertactions.AlertAction
import alerthandlers.AlertHandler
import ru.melrano.mobile.core.alert.AlertDialogFragment

class CancelAlertAction(val delegate: AlertHandler) : AlertAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != CancelAlertAction::class.java) return false

        other as CancelAlertAction

        if (delegate != other.delegate) return false

        return true
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun onClick(sender: AlertDialogFragment) {
        if (sender.activity is MapControls) {
            (sender.activity as? MapControls)?.onShow()
        }
        delegate.onClick(sender)
    }

}
