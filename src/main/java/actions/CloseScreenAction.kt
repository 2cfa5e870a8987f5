package actions

import androidx.fragment.app.Fragment
import ru.melrano.mobile.core.alert.IDispatchable

/** An alert action that closes the screen under the alert. */
object CloseScreenAction : IDispatchable {
    override fun dispatch(sender: Any?) {
        (sender as? Fragment)?.activity?.finish()
    }
}
