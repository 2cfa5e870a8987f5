package alertactions

import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.core.alert.IDispatchable

/** An alert button's action that works on the dialog it was pressed in. */
abstract class AlertAction : IDispatchable {
    open fun onClick(sender: AlertDialogFragment) {}

    open fun onAction(sender: AlertDialogFragment) {}

    override fun dispatch(sender: Any?) {
        if (sender is AlertDialogFragment) {
            onClick(sender)
            onAction(sender)
        }
    }
}
