package localstorage

/** Values a self-employed screen keeps between its steps (drafts, caches), by key, in memory. */
open class LocalDataSource {
    private val values = LinkedHashMap<String, Any?>()

    fun save(key: String, value: Any?) {
        values[key] = value
    }

    /** Keeps [value] under [key]; [persistent] asks to keep it past the app's run, which memory cannot. */
    fun save(key: String, value: Any?, persistent: Boolean) = save(key, value)

    fun get(key: String): Any? = values[key]

    fun remove(key: String) {
        values.remove(key)
    }
}
