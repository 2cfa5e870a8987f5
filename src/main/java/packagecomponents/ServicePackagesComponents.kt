package packagecomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The padding of the service packages block: under a collapsing header it starts below the
 * header's divider; raised (expandable) cards get room for their shadow at the bottom.
 */
@Composable
fun rememberDividerContentPadding(expandable: Boolean, useCollapsingMode: Boolean): PaddingValues =
    remember(expandable, useCollapsingMode) {
        PaddingValues(
            top = if (useCollapsingMode) 16.dp else 0.dp,
            bottom = if (expandable) 8.dp else 0.dp,
        )
    }

/** The service packages block, with the divider that separates it from a collapsing header above. */
@Composable
fun ServicePackagesDividerLayout(useCollapsingMode: Boolean, content: @Composable () -> Unit) {
    Column {
        if (useCollapsingMode) {
            HorizontalDivider()
        }
        content()
    }
}

/** A card that reports [onClick] when tapped; [kind] is the card's click index. */
fun Modifier.cardClickable(onClick: () -> Unit, kind: Int): Modifier = clickable(onClick = onClick)

/** The gap between a card's badge and its prices, [height] dp high. */
@Composable
fun CardSpacer(height: Float) {
    Spacer(Modifier.height(height.dp))
}
