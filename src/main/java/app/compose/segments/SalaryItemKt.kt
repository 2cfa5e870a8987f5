/*
 * Draws one row of an ordered list as a rounded 48dp box with a single line of label text. The
 * colours, label and text style all come from OrderedItemState. The selected flag sets both the
 * outer padding and a 2dp shadow. A click calls onClick with Unit.
 */
@file:JvmName("SalaryItemKt")

package app.compose.segments

import salarymodel.OrderedItemState
import salarymodel.SpacingVariant

import salaryui.clickableItem
import salaryui.orderedItemPadding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import uikit.elevatedShadow

/**
 * spacing defaults to 8dp and is passed only to orderedItemPadding, together with the selected
 * flag and SpacingVariant.ORDERED_ITEM. It changes the gap around the row, not the row's height.
 */
@Composable
internal fun OrderedItem(
    state: OrderedItemState,
    spacing: Dp = 8.dp,
    onClick: (Unit) -> Unit,
) {
    // Modifier order sets the layout. The outer padding comes first, so the row measures 48dp plus
    // that padding. The first 16dp inset keeps the shadow, background and click area off the
    // edges. The second inset only moves the text. remember(onClick) keeps the same wrapper until
    // onClick changes.
    Box(
        modifier =
            Modifier
                .padding(orderedItemPadding(state.isSelected, SpacingVariant.ORDERED_ITEM, spacing))
                .height(48.dp)
                .padding(horizontal = 16.dp)
                .elevatedShadow(
                    if (state.isSelected) 2.dp else 0.dp,
                    RoundedCornerShape(12.dp),
                )
                .background(color = state.backgroundColor.toColor(), shape = RoundedCornerShape(12.dp))
                .clickableItem(
                    remember(onClick) { { onClick(Unit) } },
                    0,
                )
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Labels too long for one line are cut and end with an ellipsis.
        Text(
            text = state.label.text,
            color = state.label.textColor.toColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = state.label.textStyle,
        )
    }
}

// The form that the compiled restart block (SegmentContent) calls: the composer, changed flags and
// default mask after the arguments; bit 1 of the mask takes the default spacing.
@Composable
internal fun OrderedItem(state: OrderedItemState, spacing: Float, onClick: (Unit) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
    OrderedItem(state, if (mask and 2 != 0) 8.dp else Dp(spacing), onClick)
