package actions

import ru.melrano.mobile.core.alert.IDispatchable

/** An alert action that does nothing (the button only closes the alert). */
object VoidUnit : IDispatchable {
    override fun dispatch(sender: Any?) {}
}
