package compose.lambda

import actions.ActionItems

// Content type for the lazy row: reads the item at the index and reports no type.
internal class IndexLookup(
    private val list: List<ActionItems.Item>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reading the element makes an out-of-range index throw instead of returning null.
        list[index]
        return null
    }
}
