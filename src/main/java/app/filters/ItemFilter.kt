package app.filters

/** Tells whether an item passes a filter (a map mode check, a widget value pattern...). */
fun interface ItemFilter {
    fun apply(item: Any?): Boolean
}
