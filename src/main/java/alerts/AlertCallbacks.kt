package alerts

import ru.melrano.mobile.core.alert.AlertDialogFragment

/** What a screen implements to hear the named actions of the alerts it shows. */
object AlertCallbacks {
    /** Hears an alert's action by its name (for example "GO_BACK_ACTION"). */
    interface Listener {
        fun onAlertAction(sender: AlertDialogFragment, action: String?)
    }

    /** Hears an alert's action with the alert's request key and the action's parameters. */
    interface ActionListener {
        fun onAlertAction(sender: AlertDialogFragment, requestKey: String?, actionType: String?, extraParams: Map<String, String>)
    }
}
