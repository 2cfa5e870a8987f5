package utils

import java.util.function.Function
import java.util.function.Predicate

/** Null-tolerant list checks and the map/filter helpers the mappers use. */
object CollectionUtils {
    /** Makes [target] hold exactly the items of [source] (none when it is null). */
    @JvmStatic
    fun <T> replace(source: Collection<T>?, target: MutableCollection<in T>) {
        target.clear()
        if (source != null) target.addAll(source)
    }


    /** Adds every item of [source] to [target]. */
    @JvmStatic
    fun <T> addAllTo(source: Collection<T>, target: MutableCollection<in T>) {
        target.addAll(source)
    }

    /** A list of the items of [items] (empty for null). */
    @JvmStatic fun <T> toList(items: Collection<T>?): List<T> = items?.toList() ?: emptyList()

    @JvmStatic fun isEmpty(items: Collection<*>?): Boolean = items.isNullOrEmpty()

    @JvmStatic fun isNotEmpty(items: Collection<*>?): Boolean = !items.isNullOrEmpty()

    @JvmStatic fun <T> emptyIfNull(items: List<T>?): List<T> = items ?: emptyList()

    /** [items] as an iterable, null for null (or for anything that is not a collection). */
    @JvmStatic fun toIterableOrNull(items: Any?): Iterable<*>? = items as? Iterable<*>

    /** [items] itself, keeping its element type; null for null. */
    @JvmStatic fun <T> toIterableOrNull(items: List<T>?): Iterable<T>? = items

    /** Each item mapped by [mapper], in order. */
    @JvmStatic
    fun <T, R> map(items: Iterable<T>, mapper: Function<in T, out R>): ArrayList<R> = items.mapTo(ArrayList()) { mapper.apply(it) }

    @JvmStatic
    fun <T, R> mapToList(items: Iterable<T>, mapper: (T) -> R): ArrayList<R> = items.mapTo(ArrayList(), mapper)

    /** The items that [predicate] keeps, in order. */
    @JvmStatic
    fun <T> filter(items: Iterable<T>, predicate: Predicate<in T>): ArrayList<T> = items.filterTo(ArrayList()) { predicate.test(it) }
}
