/*
 * One lambda class switching on kind. Kind 0 reads an element and returns null, kind 1 returns the
 * ContentItem's contentType, and any other kind appends a formatted byte to a StringBuilder.
 */
package app.expenses.compose

import bytes.ByteFormatter
import contentitems.ContentItem
import kotlin.jvm.internal.Lambda
import kotlinx.collections.immutable.ImmutableList

class ListItemLambda(@JvmField val list: Any, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? =
        if (kind == 0) {
            val index = (p1 as Number).toInt()
            (list as ImmutableList<*>)[index]
            // The read is discarded, but an out-of-range index still throws.
            null
        } else if (kind == 1) {
            val index = (p1 as Number).toInt()
            ((list as ImmutableList<*>)[index] as ContentItem).contentType
        } else {
            // toByte keeps the low eight bits, so 300 becomes 44 before formatting.
            val code = (p1 as Number).toByte()
            (list as StringBuilder).append(ByteFormatter.format(code))
            Unit
        }
}
