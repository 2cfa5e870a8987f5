package util

/** This list, or an empty one when it is null. */
fun <T> List<T>?.toSafeList(): List<T> = this ?: emptyList()

/** This map, or an empty one when it is null. */
fun <K, V> Map<K, V>?.toSafeMap(): Map<K, V> = this ?: emptyMap()
