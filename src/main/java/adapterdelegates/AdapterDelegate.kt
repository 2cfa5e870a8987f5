package adapterdelegates

/**
 * The registry of a block list: which item layout shows each view-model class of the list's
 * items. A screen's list looks the layout of an item up with [layoutFor].
 */
class AdapterDelegate {

    private val layouts = LinkedHashMap<Class<*>, Int>()

    /** Shows the items of [itemClass] with the layout [layoutId]; returns the registry for chaining. */
    fun register(layoutId: Int, itemClass: Class<*>): AdapterDelegate {
        layouts[itemClass] = layoutId
        return this
    }

    /** Same as [register]: the block lists of the safe-box screens chain their item types this way. */
    fun add(layoutId: Int, itemClass: Class<*>): AdapterDelegate = register(layoutId, itemClass)

    /** The layout registered for the item's class (or a superclass), or 0 when none is. */
    fun layoutFor(item: Any): Int =
        layouts.entries.firstOrNull { it.key.isInstance(item) }?.value ?: 0
}
