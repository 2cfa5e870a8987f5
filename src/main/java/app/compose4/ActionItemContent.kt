/*
 * Returns a lazy-list item lambda that draws the given cell item through TextBlock, passing the
 * current composer and 0.
 */
package app.compose4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.list2.PageState
import kotlin.Unit

fun actionItem(action: PageState.CellBaseItem): @Composable LazyItemScope.() -> Unit =
    {
        TextBlock(action, androidx.compose.runtime.currentComposer as g4.j_2, 0)
    }
