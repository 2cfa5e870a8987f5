/*
 * Wraps a card render as a composable ContentScope lambda: every invocation passes the captured
 * card data, callback, index, text style and colours to renderItem, with null as the third
 * argument. The scope goes unused.
 */
package app.compose.render

import androidx.compose.runtime.Composable
import layout.ContentScope
import analytics.event.SourceBase
import app.structure.ComposeCardData
import textstyle.TextStyleHolder

class ComposableContent(
    private val themeValues: ComposeCardData,
    private val onAction: (SourceBase) -> Unit,
    private val index: Int,
    private val textStyle: TextStyleHolder,
    private val colorPrimary: Long,
    private val colorSecondary: Long
) : @Composable (ContentScope) -> Unit {

    @Composable
    override fun invoke(scope: ContentScope) {
        renderItem(themeValues, onAction, null, index, textStyle, colorPrimary, colorSecondary)
    }
}
