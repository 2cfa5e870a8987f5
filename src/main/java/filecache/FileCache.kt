package filecache

import java.io.Serializable

/** Objects kept in files of the app's cache, one object a file. */
interface FileCache {
    /** The object of [clazz] kept in [filename]; null when there is none. */
    fun <T : Serializable> read(clazz: Class<T>, filename: String): T?

    /** Keeps [data] in [filename], for [lifetimeMillis] (null: until it is overwritten). */
    fun write(filename: String, data: Serializable, lifetimeMillis: Long?)
}
