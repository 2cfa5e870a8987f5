/*
 * Draws an action panel: an optional banner above a lazily laid out horizontal row of action
 * cards, plus a loading skeleton with the same layout. ActionPanel builds one banner click
 * callback from the items and onAction. It shows ActionBanner only when items.visible is set, and
 * it renders each list entry through ItemRowContent, whose card click reports that item's key and
 * value to onAction. ActionBanner wraps its content in a clipped, clickable surface and puts a
 * title below it. It styles the content as a banner only when the local enabled flag is on and the
 * banner is active. LoadingSkeleton reuses ActionBanner in loading mode and draws three shimmer
 * cards in a scrollable row.
 */
@file:JvmName("CardActionsKt")

package compose.lambda

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import actions.ActionItems
import cards.SegmentImageRow
import cardstyle.CardStyle
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.Tint
import ru.sber.nova.composecore.utils.segment.TintableImage
import screen.ScreenViewModel
import screen.placeholder
import typography.ActionPanelText

@Composable
fun ActionBanner(
    modifier: Modifier,
    isLoading: Boolean = false,
    items: ActionItems? = null,
    onClick: () -> Unit,
) {
    // Both conditions must hold; a null items, a null banner or an inactive banner makes the
    // safe-call chain unequal to true, so the banner is hidden.
    val showBanner = ScreenViewModel.LocalEnabled.current && items?.banner?.active == true
    // When hidden, a bare Modifier goes to the content, so the 140 dp width, banner background and
    // semantics are not applied.
    val bannerModifier = if (showBanner) {
        Modifier
            .width(140.dp)
            .background(NovaTokens.bannerBackground())
            .semantics(mergeDescendants = false) {
                ActionBannerSemantics(items)
            }
    } else {
        Modifier
    }
    ScreenViewModel.Content(visible = showBanner) {
        Column(modifier = modifier) {
            Surface(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true),
                        onClick = onClick,
                    ),
                color = Color.Transparent,
            ) {
                // The banner modifier is applied to the inner content rather than to the surface,
                // so the clickable area is not widened or coloured when the banner is hidden.
                ActionBannerContent(bannerModifier, isLoading, items)
            }
            // With no items or no banner the title is empty; while loading, a 256-wide shimmering
            // placeholder is drawn in its place.
            val title = items?.banner?.title ?: ""
            ActionPanelText(
                text = title,
                modifier = Modifier
                    .padding(start = 6.dp, bottom = 4.dp)
                    .placeholder(visible = isLoading, width = 256, cornerRadius = 8.dp, shimmer = true),
            )
        }
    }
}

@Composable
fun ActionPanel(
    items: ActionItems,
    modifier: Modifier,
    onAction: (String, Any) -> Unit,
) {
    // One callback is built per composition and passed as the banner's click handler.
    val onClickBanner = ActionCallbackFor(items, onAction)
    // Same padding as the banner in LoadingSkeleton, so the real panel and the skeleton line up.
    val rowsModifier = Modifier.padding(start = 10.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
    Column(modifier = modifier) {
        // Even when visible is true, ActionBanner still styles itself as a banner only if enabled
        // and active.
        if (items.visible) {
            ActionBanner(
                modifier = rowsModifier,
                isLoading = false,
                items = items,
                onClick = onClickBanner,
            )
        }

        LazyRow {
            // The list is read once, so the item count and the content-type lookup work on the
            // same list.
            val list = items.list
            // IndexLookup returns null for every index, so all cards share one content type.
            items(count = list.size, contentType = IndexLookup(list)) { index ->
                ItemRowContent(
                    index = index,
                    list = list,
                    items = items,
                    onAction = onAction,
                )
            }
        }
    }
}

@Composable
fun LoadingSkeleton(modifier: Modifier) {
    Column(modifier = modifier) {
        ActionBanner(
            modifier = Modifier.padding(start = 10.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            isLoading = true,
            onClick = {},
        )
        Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            // Padding by position: i = 0 gives start 16 and end 8, i = 1 gives 0 and 8, and i = 2
            // gives 0 and 16, so the outer edges get 16 dp and the gaps 8 dp.
            repeat(3) { i ->
                val start = if (i == 0) 16f else 0f
                val end = if (i == 2) 16f else 8f
                val modifier =
                    Modifier
                        .padding(
                            start = start.dp,
                            top = 8.dp,
                            end = end.dp,
                            bottom = 8.dp,
                        )
                        .width(144.dp)
                        .height(160.dp)
                        .semantics(mergeDescendants = false) {
                            // The same tag that CardScaleSemantics sets on real cards; the
                            // per-card tag here uses index= where real cards use position=.
                            testTag = "card_base_scale"
                        }
                        .testTag("index=$i")
                // Image, title and subtitle are all shimmer, and no onClick is passed, so skeleton
                // cards are not clickable.
                SegmentImageRow(
                    list = persistentListOf(
                        TintableImage.Item(
                            image = Image.Shimmer,
                            tint = Tint.TintToken(NovaTokens.shimmerTint),
                        ),
                    ),
                    style = CardStyle.Default,
                    title = Text.Shimmer,
                    modifier = modifier,
                    subtitle = Text.Shimmer,
                )
            }
        }
    }
}

// The forms that the compiled restart lambdas (ComposeLambdaOne, ComposeLambdaTwo) call: the composer and
// changed flags after the arguments.
@Composable
fun ActionBanner(modifier: Modifier, isLoading: Boolean, items: banner.ActionBannerModel?, onClick: () -> Unit,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    ActionBanner(modifier, isLoading, items as ActionItems?, onClick)

@Composable
fun LoadingSkeleton(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) = LoadingSkeleton(modifier)
