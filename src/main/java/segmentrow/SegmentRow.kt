package segmentrow

import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier

/**
 * The segment row that the slot lambda (app.compose.ui.SlotContent) draws in place of the selectable segment,
 * with the same modifier, slots and enabled flag: the content slot, and beside it the second slot while enabled.
 */
fun showSegmentRow(
    changed: Int,
    modifier: androidx.compose.ui.Modifier,
    composer: androidx.compose.runtime.Composer,
    content: androidx.compose.runtime.internal.ComposableLambda,
    second: androidx.compose.runtime.internal.ComposableLambda,
    enabled: Boolean,
) {
    Row(modifier as Modifier) {
        content()
        if (enabled) second()
    }
}
