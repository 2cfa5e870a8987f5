package actions

import ru.melrano.mobile.core.alert.IDispatchable

/** The alert button action that does nothing beyond closing the alert. */
object VoidUnit : IDispatchable {
    override fun dispatch(sender: Any?) {}
}
