package localstorage

/** Values a self-employed screen keeps between its steps (drafts, caches), by key, in memory. */
open class LocalDataSource {
    private val values = LinkedHashMap<String, Any?>()

    fun save(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    fun remove(key: String) {
        values.remove(key)
    }
}
