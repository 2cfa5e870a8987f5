package alertaction

import ru.melrano.mobile.core.alert.IDispatchable

/** An alert button's action that works on the dialog it was pressed in, typed by [S]. */
abstract class AlertAction<S> : IDispatchable {
    open fun perform(sender: S) {}

    @Suppress("UNCHECKED_CAST")
    override fun dispatch(sender: Any?) {
        perform(sender as S)
    }
}
