package alerts

import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.core.alert.IDispatchable

/**
 * An alert button's action that hands its event on and closes the alert: the alert dialog
 * dispatches the button with itself as the sender.
 */
abstract class AbstractEventHandler : IDispatchable {

    abstract fun dispatchEventAndDismiss(sender: AlertDialogFragment)

    override fun dispatch(sender: Any?) {
        dispatchEventAndDismiss(sender as AlertDialogFragment)
    }
}
