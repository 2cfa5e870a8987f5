package app.listener

import app.widget.base.WidgetBase

/** Hears that what a widget ([target]) shows has changed, and lays the widget's view out again; [kind] names the caller. */
class PlaceholderListener(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as WidgetBase<*>).view?.requestLayout()
    }
}
