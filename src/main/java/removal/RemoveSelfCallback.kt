package removal

/** Set on a widget by the list that holds it: [run] takes the widget out of that list. */
fun interface RemoveSelfCallback {
    fun run()
}
