package itemslist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import r4.r

/** The statements' item list, as the compiled statements content (`ItemsWithContent`) calls it. */
object ScreenViewModel {

    /**
     * The list of [items] under the statements content: one row per item, a tap on a row reports the
     * item and its position to [onItemClick]. While [isLoading] the rows stay as they are.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun renderItemsList(
        items: r<*>,
        modifier: Modifier,
        style: ListStyle,
        showDividers: Boolean,
        reserved: r<*>,
        count: Int,
        isLoading: Boolean,
        onItemClick: Function2<*, *, Unit>,
        header: Any?,
        footer: Any?,
        emptyContent: Any?,
        option: Boolean,
        composer: g4.Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val onClick = onItemClick as Function2<Any?, Any?, Unit>
        Column(modifier = modifier) {
            items.forEachIndexed { index, item ->
                Text(
                    text = item.toString(),
                    modifier = Modifier.clickable { onClick(item, index) },
                )
            }
        }
    }
}
