package callbacks

import ru.melrano.mobile.core.alert.AlertDialogFragment

/** The callbacks that an alert dialog's host screen takes. */
interface AlertDialogCallbacks {
    /** Opens the link [uri] tapped in the alert [sender]. */
    interface OnUriClickListener {
        fun openUri(sender: AlertDialogFragment, uri: String?)
    }
}
