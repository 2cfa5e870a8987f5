package actions

/** A screen's request for a widget's value (action type 5): the widget hands its value to [callback]. */
interface ValueAction {
    val callback: ValueCallback
}

/** Takes a widget's value, now and on each later change while it is registered. */
fun interface ValueCallback {
    fun deliver(value: String?)
}
