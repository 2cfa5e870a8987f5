/*
 * Renders a titled, horizontally scrolling row of fixed-size tiles from a carousel widget model,
 * each tile showing an icon and a title. Tapping a tile forwards that tile's own action, together
 * with the hosting Activity, to the action handler. Nothing is drawn when the model has no items.
 */
package semp.menu.widgets

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.selfemployed.menu.PrideTixActionHandler
import modifiers.safeClickable
import ru.sber.nova.composecore.sectionheader.base.SectionHeader
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.textStringOf
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel
import text.SempText
import theme.tokenColor

/**
 * The modifier parameter is applied to the scrolling row, not the outer column, so callers affect
 * only the tile row.
 */
@Composable
fun RenderWidgetList(
    modifier: Modifier,
    model: PrideTixDomainModel.InternalWidgetsDetails.Details.CarouselWidget,
    actionNavigator: PrideTixActionHandler
) {
    // Scroll state for the row, kept across recompositions and starting at offset zero.
    val paddingValues = rememberScrollState()
    // One shape is reused for clipping, background and border, so the three outlines match.
    val spacers = RoundedCornerShape(20.dp)
    // This is null when the hosting context is not an Activity; then a tap does nothing.
    val context = LocalContext.current as? Activity

    val items = model.items
    // This returns before the header is emitted, so an empty list shows no title either.
    if (items.isEmpty()) {
        return
    }

    Column(
        modifier = Modifier
            .padding(top = 4.dp, bottom = 12.dp)
            .fillMaxWidth()
    ) {
        // A null title gives an empty header rather than dropping the header.
        val title = model.title ?: ""
        SectionHeader(title = textStringOf(title))

        // Tiles are 8 dp apart with 8 dp padding at each end, and the row scrolls once they exceed
        // the available width; for example, four tiles need 4×103 + 3×8 + 16 = 452 dp.
        Row(
            modifier = modifier
                .horizontalScroll(paddingValues)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val widgets = items
            // map is used only to emit one tile per item in list order, and its resulting list is
            // discarded.
            widgets.map { item ->
                Column(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .width(103.dp)
                        .height(108.dp)
                        .clip(spacers)
                        .background(NovaTokens.BackgroundTile.toColor(), spacers)
                        .border(1.dp, NovaTokens.BorderDefault.toColor(), spacers)
                        .clearAndSetSemantics { contentDescription = item.title.toString() }
                        .then(
                            Modifier.safeClickable(showRipple = true, role = Role.Button) {
                                // Navigation uses the item's own action.
                                context?.let { actionNavigator.handleAction(it, item.action) }
                            }
                        )
                ) {
                    // The icon has no content description because the tile's cleared semantics
                    // expose item.title.toString() as the single description for the whole tile.
                    Icon(
                        painter = painterResource(item.icon.iconId),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .align(Alignment.CenterHorizontally),
                        tint = tokenColor(item.icon.tint)
                    )
                    // The title is centered under the icon across the 103 dp tile width, with 8 dp
                    // padding on every side.
                    SempText(
                        text = item.title,
                        modifier = Modifier.padding(8.dp).fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
