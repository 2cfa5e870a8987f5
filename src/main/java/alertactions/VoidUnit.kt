package alertactions

import ru.melrano.mobile.core.alert.IDispatchable

/** The action that does nothing: a dialog button that only closes the dialog. */
object VoidUnit : IDispatchable {
    override fun dispatch(sender: Any?) {}
}
