/*
 * Returns a lazy-list item lambda that draws a text-field item through LinkSection, passing the
 * current composer and 0.
 */
package app.compose4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.list2.PageState
import kotlin.Unit

fun linkItem(link: PageState.TextFieldItem): @Composable LazyItemScope.() -> Unit = {
    LinkSection(link, androidx.compose.runtime.currentComposer as g4.j_2, 0)
}
