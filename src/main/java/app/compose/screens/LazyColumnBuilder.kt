/*
 * Fills a lazy list with one ExpenseItemContent per entry of state.items, passing each one its
 * index and the shared callbacks.
 */
package app.compose.screens

import analytics.MenuView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class LazyColumnBuilder(
    private val state: ScreenState,
    private val actions: ChargesActions,
    private val analyticsPlugin: MenuView,
    private val textState: MutableState<String>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Reading the items once keeps the count, contentType and item content on the same list.
        val list = state.items
        lazyListScope.items(
            count = list.size,
            key = null,
            contentType = { idx -> list[idx].type },
            itemContent = {
                ExpenseItemContent(
                    list = list,
                    actions = actions,
                    state = state,
                    analyticsPlugin = analyticsPlugin,
                    textState = textState,
                    idx = it
                )
            }
        )
    }
}
