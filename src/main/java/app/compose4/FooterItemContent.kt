/*
 * Returns a lazy-list item lambda that draws a value-select item through MessageSection, passing
 * the current composer and 0.
 */
package app.compose4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.list2.PageState
import kotlin.Unit

fun footerItem(footer: PageState.ValueSelectItem): @Composable LazyItemScope.() -> Unit =
    {
        MessageSection(footer, androidx.compose.runtime.currentComposer as g4.j_2, 0)
    }
