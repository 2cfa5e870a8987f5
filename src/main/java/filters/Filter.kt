package filters

/** Keeps the items [apply] answers true for. */
fun interface Filter {
    fun apply(item: Any?): Boolean
}
