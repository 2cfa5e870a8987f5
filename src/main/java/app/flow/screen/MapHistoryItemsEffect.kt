/*
 * Turns each entry of a DradaLio history into a `StatementItemModel` row and publishes the whole
 * list as a Success state on the store. Each row carries a `DradaLioAction` that holds that
 * entry's status screen.
 */
package app.flow.screen

import app.dradalio.DradaLio
import app.dradalio.DradaLioAction
import app.loan.state.LoadState
import listitem.StatementItemModel
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils
import ru.sber.nova.composecore.utils.segment.TextStyleFactory
import ru.sber.nova.composecore.utils.segment.TintableImage
import ru.sber.nova.composecore.utils.segment.TokenColors
import strings.TextChecks

class MapHistoryItemsEffect(
    val store: DradaLioStore,
    val history: DradaLio,
) {
    suspend fun map() {
        // mapIndexed keeps the position so each row can tell whether it is the last one.
        val items = history.items.mapIndexed { index, item ->
            val statusScreen = item.statusScreen
            // The hint and value are shown only when `TextChecks.hasText` accepts the raw text.
            // The icon is built whenever `mainIconRes` is non-null, but it is visible only when
            // that id is also non-zero. For three entries, only the rows at index 0 and 1 draw a
            // divider.
            StatementItemModel(
                title = SegmentTextUtils.toTextString(item.title),
                clickAction = DradaLioAction(statusScreen),
                visible = true,
                hint = SegmentTextUtils.toTextString(item.hint),
                hintVisible = TextChecks.hasText(item.hint),
                value = SegmentTextUtils.toTextString(item.subtitle),
                // Colour is picked by the position of the status type
                valueColor = when (statusScreen.type.ordinal) {
                    // Ordinals 0, 1 and 2 map to L4, T4 and b5. Any other ordinal throws, which
                    // aborts `map` before anything is emitted.
                    0 -> NovaTokens.L4
                    1 -> NovaTokens.T4
                    2 -> NovaTokens.b5
                    else -> throw NoWhenBranchMatchedException()
                },
                valueVisible = TextChecks.hasText(item.subtitle),
                icon = item.mainIconRes?.let { TintableImage.Tinted(TextStyleFactory.imageOf(it, null), TokenColors.colorOf(NovaTokens.W2)) },
                iconVisible = item.mainIconRes?.takeIf { it != 0 } != null,
                showDividing = index != history.items.lastIndex
            )
        }

        // An empty history still emits Success, with an empty list.
        store.state.emit(LoadState.Success(items))
    }
}
