/*
 * Draws a carousel widget's details as a rounded, bordered card. The card shows a section header
 * built from the model title, then one tappable list item per model item, then bottom spacing.
 * Nothing is drawn when the menu widgets feature toggle is off. A tap on a row calls
 * onInternalWidgetClick with the host activity, the action handler and that row's item.
 */
package semp.menu.widgets

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.selfemployed.menu.PrideTixActionHandler
import featuretoggle.SempLkFeatureToggle
import listitem.SempListItem
import ru.sber.nova.composecore.sectionheader.base.SectionHeader
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.TintableImages
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

@Composable
public fun renderInternalWidgets(
    actionNavigator: PrideTixActionHandler,
    model: PrideTixDomainModel.InternalWidgetsDetails.Details.CarouselWidget,
    featureToggle: SempLkFeatureToggle,
    modifier: Modifier,
) {
    // This check runs on every recomposition, and when the toggle is off the function emits
    // nothing at all, not even padding or an empty card.
    if (!featureToggle.isMenuWidgetsEnabled()) return
    val context = LocalContext.current
    // The as? cast gives null when the context is not an Activity, and that null is passed to the
    // click handler unchanged.
    val activity = context as? Activity
    // The padding is start 8, top 4, end 8 and bottom 4 dp, so two stacked cards end up 8 dp
    // apart.
    Box(modifier = modifier.padding(8.dp, 4.dp, 8.dp, 4.dp), contentAlignment = Alignment.TopStart) {
        // clip keeps children inside the 16 dp rounded corners, and background and border reuse
        // the same shape so the fill and the 1 dp outline match it.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(NovaTokens.Background.color(), RoundedCornerShape(16.dp))
                .border(1.dp, NovaTokens.Border.color(), RoundedCornerShape(16.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title falls back to an empty string, so the header is still composed, just
            // with empty text.
            SectionHeader(SegmentTextUtils.textOf(model.title ?: ""), Modifier.padding(top = 8.dp))
            // Rows appear in list order, and an empty list leaves only the header and the spacer.
            model.items.forEach {
                SempListItem(
                    titleText = Text.TextString(it.title, null),
                    subTitleText = Text.TextString(it.subTitle, null),
                    iconData = TintableImages.of(
                        Image.ImageRes(it.icon.iconId), it.icon.tint
                    ),
                    showEnterArrow = true,
                    enabled = true,
                ) {
                    // The lambda captures this row's it, so each row reports its own item.
                    onInternalWidgetClick(
                        activity = activity,
                        actionNavigator = actionNavigator,
                        item = it
                    )
                }
            }
            // Adds 8 dp below the last row, which mirrors the 8 dp top padding on the header.
            Spacer(Modifier.height(8.dp))
        }
    }
}
