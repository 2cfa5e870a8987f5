package cache

/** A cache of objects kept by key; [get] gives null when nothing of [type] is kept under [key]. */
interface FileCache {
    fun get(type: Class<*>, key: String): Any?
}
