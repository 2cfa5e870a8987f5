package alerthandlers

import ru.melrano.mobile.core.alert.AlertDialogFragment

/** What an alert's button does when pressed in [sender]. */
fun interface AlertHandler {
    fun onClick(sender: AlertDialogFragment)
}
