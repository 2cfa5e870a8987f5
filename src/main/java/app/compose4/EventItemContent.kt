/*
 * Returns a lazy-list item lambda that draws a main header item through TitleSection, passing the
 * current composer and 0.
 */
package app.compose4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.list2.PageState
import kotlin.Unit

fun eventItem(
    event: PageState.MainHeaderItem
): @Composable LazyItemScope.() -> Unit = {
    TitleSection(event, androidx.compose.runtime.currentComposer as g4.j_2, 0)
}
