package utils

/** Small map helpers the adapters use on the maps their screens hold; a null map reads as empty. */
object MapUtils {

    /** A new map with [map]'s entries, so an adapter keeps its own copy. */
    @JvmStatic
    fun <K, V> copy(map: Map<K, V>?): HashMap<K, V> = HashMap(map.orEmpty())
}
