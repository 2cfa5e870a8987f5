package alertactions

import ru.melrano.mobile.core.alert.AlertDialogFragment

/** How a screen hears the result of an alert it showed: the name of the action chosen. */
object AlertResultHandler {
    interface Listener {
        fun onAlertResult(sender: AlertDialogFragment, s: String?)
    }
}
