package util

/** Small helpers over collections that may be null. */
object CollectionUtils {
    /** Makes [target] hold exactly the items of [source] (none when it is null). */
    @JvmStatic
    fun <T> replace(source: Collection<T>?, target: MutableCollection<in T>) {
        target.clear()
        if (source != null) target.addAll(source)
    }
}
