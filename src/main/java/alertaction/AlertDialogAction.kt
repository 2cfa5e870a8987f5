package alertaction

import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.core.alert.IDispatchable

/** An alert button's action that works on the dialog it was pressed in. */
abstract class AlertDialogAction : IDispatchable {
    abstract fun onClick(sender: AlertDialogFragment)

    override fun dispatch(sender: Any?) {
        if (sender is AlertDialogFragment) onClick(sender)
    }
}
