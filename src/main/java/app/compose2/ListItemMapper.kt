/*
 * Adapts an index lookup into a one-argument function. The argument is read as a Number and used
 * as an index into items, so an out-of-range value throws.
 */
package app.compose2

import itemhandlers.ItemHandler
import selectedproduct.SelectedProduct

class ListItemMapper(
    private val items: List<Any?>,
    private val kind: Int,
    private val mapper: (Any?) -> Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0 passes the item at that index to the SelectedProduct mapper. Every other kind
            // returns null.
            0 -> (mapper as SelectedProduct).invoke(items[(p1 as Number).toInt()])
            else -> {
                val item = items[(p1 as Number).toInt()]
                val viewModel = mapper as ItemHandler
                null
            }
        }
    }
}
