package app.callback

import app.widget.base.WidgetBase

/** The callback a widget hands to what it shows, to take the widget ([target]) out of its list; [kind] names the caller. */
class RemoveSelfCallback(private val target: Any, private val kind: Int) : removal.RemoveSelfCallback {
    override fun run() {
        (target as WidgetBase<*>).remove()
    }
}
