package salaryui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import salarymodel.SpacingVariant

/** The space around an item of the ordered list: half of [spacing] above and below, so two items stand [spacing] apart. */
fun orderedItemPadding(isSelected: Boolean, variant: SpacingVariant, spacing: Dp): PaddingValues =
    when (variant) {
        SpacingVariant.ORDERED_ITEM -> PaddingValues(vertical = spacing / 2)
    }

/** Makes an item of the ordered list tappable: [onClick] runs on a tap. */
fun Modifier.clickableItem(onClick: () -> Unit, index: Int): Modifier = clickable(onClick = onClick)
