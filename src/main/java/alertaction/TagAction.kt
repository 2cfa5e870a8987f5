package alertaction

import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.core.alert.IDispatchable

/** An alert action known by its tag: pressing it hands the tag to the screen under the alert. */
data class TagAction(val tag: String) : IDispatchable {
    override fun dispatch(sender: Any?) {
        (sender as? AlertDialogFragment)?.deliverAction(tag)
    }
}
