package keyvalue

/** A named store of keys, kept between screens (the pension hints the user closed). */
interface KeyValueStorage {
    fun contains(key: String): Boolean

    /** Keeps [key] in the store. */
    fun put(key: String)
}
