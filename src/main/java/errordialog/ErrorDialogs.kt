package errordialog

import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.IDispatchable
import ru.melrano.mobile.core.efs.beans.EfsServerException

/** Turns an error into the alert a screen shows for it. */
object ErrorDialogs {

    /**
     * An EFS error shows the title and text its answer carries; any other error shows its message.
     * [onDismiss] runs when the alert is closed.
     */
    @JvmStatic
    fun create(error: Throwable, onDismiss: () -> Unit): AlertDescription {
        val details = (error as? EfsServerException)?.response?.error
        val description = if (details != null) {
            AlertDescription(details.title, details.text)
        } else {
            AlertDescription(null, error.message.orEmpty())
        }
        description.dismissAction = IDispatchable { onDismiss() }
        return description
    }
}
