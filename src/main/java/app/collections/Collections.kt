package app.collections

/** The first element of [list], or null when it is null or empty. */
fun <T> firstElement(list: List<T>?): T? = list?.firstOrNull()
