package utils

/**
 * Small list helpers the binders and adapters use on the lists their presenters hold; a null list
 * reads as empty.
 */
object ListUtils {

    /** A new list with [list]'s items, so an adapter keeps its own copy. */
    @JvmStatic
    fun <T> copyList(list: List<T>?): List<T> = ArrayList(list.orEmpty())

    /** [items] as a read-only list (a copy). */
    @JvmStatic
    fun <T> toList(items: Iterable<T>?): List<T> = items?.toList().orEmpty()

    @JvmStatic
    fun <T> firstOrNull(list: List<T>?): T? = list?.firstOrNull()

    /** The list without its null entries. */
    @JvmStatic
    fun <T : Any> filtered(list: List<T?>?): List<T> = list.orEmpty().filterNotNull()

    /** Puts [source]'s items in [target] in place of what it held (nothing when [source] is null). */
    @JvmStatic
    fun <T> replaceItems(source: List<T>?, target: MutableList<in T>) {
        target.clear()
        if (source != null) target.addAll(source)
    }

    @JvmStatic
    fun <T> get(index: Int, list: List<T>): T = list[index]
}
