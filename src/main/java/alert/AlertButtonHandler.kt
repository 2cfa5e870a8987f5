package alert

import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.core.alert.IDispatchable

/** An alert button that opens a deep link of the app. */
abstract class AlertButtonHandler : IDispatchable {
    open fun onDeeplinkClick(sender: AlertDialogFragment) {}

    override fun dispatch(sender: Any?) {
        if (sender is AlertDialogFragment) onDeeplinkClick(sender)
    }
}
