package app.widgetcontracts

/** A workflow widget that holds a plain value, which filters match when the widget has no look-up search value. */
interface ValueWidgetContract {
    fun getValue(): Any?
}
