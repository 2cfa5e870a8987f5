/*
 * Renders one row of the size bottom sheet's lazy list as a SegmentCell. The row is built from the
 * size item's title, size, description and chosen text and hint, with a divider under every row
 * but the last.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.sizebottomsheet

import H3.LazyItemScope
import Yw.SegmentCell
import g4.Composer
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.toTextString
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFilters

internal class DetailsScreenSizeItemContent(
    private val sizeItem: SafeBoxFilters.DetailsScreenSizeItem,
    private val index: Int,
    private val fragment: SafeBoxFilterBottomSheetFragment
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the changed flags match this check and the composer reports it may skip, the
        // earlier output is kept and the cell is not emitted again.
        if (changed and 17 == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // With three sizes, lastIndex is 2, so rows 0 and 1 get a divider and row 2 does not.
            // The size list is read again through the fragment's getter on every composition.
            SegmentCell(
                title = sizeItem.title.toTextString(),
                desc = Text.TextString(sizeItem.itemSize, sizeItem.description?.toTextString()),
                multiline = true,
                buttonCap = Text.TextString(sizeItem.isChosenText, sizeItem.isChosenHint?.toTextString()),
                brand = true,
                // разделитель у всех элементов, кроме последнего
                divider = index != fragment.detailsScreen.sizes.lastIndex
            )
        }
    }
}
