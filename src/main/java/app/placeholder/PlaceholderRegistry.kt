package app.placeholder

/** The placeholder providers of the app, each under its key. */
fun interface PlaceholderRegistry {
    /** The provider registered under [key], or null when none is. */
    fun findProvider(key: String): PlaceholderProvider?
}
