package alertaction

import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.core.alert.IDispatchable

/** An alert action known by its name: pressing it hands the name to the screen under the alert. */
data class SimpleAlertAction(val action: String) : IDispatchable {
    override fun dispatch(sender: Any?) {
        (sender as? AlertDialogFragment)?.deliverAction(action)
    }
}
