/*
 * Renders a block of service-package cards. ServicePackagesScreen hands off to
 * ServicePackagesLayout, which draws an optional title and then one horizontal row of PackageCard
 * composables for each inner list in state.cards. After layout, each card measures its own height
 * and stores the result in a remembered flag, which PackageImage reads to hide the image on short
 * cards. A click passes the item's serviceTypeId up through onCardClick unchanged.
 */
package app.quaderex.paging

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dimens.dpToPx
import imagesource.ImageSource
import packagecomponents.CardSpacer
import packagecomponents.ServicePackagesDividerLayout
import packagecomponents.cardClickable
import packagecomponents.rememberDividerContentPadding
import packagemodels.LabelContent
import packagemodels.ServicePackageItem
import packagemodels.ServicePackagesState
import remoteimage.RemoteImage

@Composable
fun ServicePackagesLayout(
    state: ServicePackagesState,
    onCardClick: (Int) -> Unit
) {
    // The padding depends on expandable and useCollapsingMode, and the same useCollapsingMode also
    // goes to the divider layout, so the two stay in step.
    val contentPadding = rememberDividerContentPadding(state.expandable, state.useCollapsingMode)
    ServicePackagesDividerLayout(useCollapsingMode = state.useCollapsingMode) {
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            state.title?.let { title ->
                Text(
                    text = title.text,
                    color = title.color.toColor(),
                    style = title.style
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // state.cards is a list of lists: each inner list becomes one row, and rows sit
                // 8dp apart. An empty outer list leaves only the title.
                state.cards.forEach { category ->
                    PackageList(
                        items = category,
                        isExpandable = state.expandable,
                        onCardClick = onCardClick
                    )
                }
            }
        }
    }
}

@Composable
fun BoxScope.PackageImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    isCompact: MutableState<Boolean>
) {
    // Fading with alpha instead of removing the image leaves the layout unchanged, so switching
    // isCompact cannot change the measured height that sets it. The state is read inside the
    // graphicsLayer block, so a change redraws the layer without recomposing.
    val imageModifier = Modifier
        // Hidden while the card is too short to show the image.
        .graphicsLayer { alpha = if (isCompact.value) 0f else 1f }
        .clip(RoundedCornerShape(14.dp))
        .align(Alignment.BottomEnd)
    val builder = ImageSource.Builder()
    builder.value = imageUrl ?: ""
    RemoteImage(builder.build(), null, imageModifier, contentScale = Q4.j_2.a.e)
}

@Composable
fun PackageList(
    modifier: Modifier = Modifier,
    items: List<ServicePackageItem>,
    isExpandable: Boolean,
    onCardClick: (Int) -> Unit
) {
    val listSpacing = Arrangement.spacedBy(8.dp)
    // Cards sit 8dp apart, and each card chooses its own width.
    Row(horizontalArrangement = listSpacing) {
        items.forEach { item ->
            PackageCard(item = item, isExpandable = isExpandable, onCardClick = onCardClick)
        }
    }
}

@Composable
fun ServicePackagesScreen(
    state: ServicePackagesState,
    onCardClick: (Int) -> Unit
) {
    ServicePackagesLayout(state, onCardClick)
}

@Composable
fun RowScope.PackageCard(
    modifier: Modifier = Modifier,
    item: ServicePackageItem,
    isExpandable: Boolean,
    onCardClick: (Int) -> Unit
) {
    // A primary card is fixed at 140dp, and the others share the rest of the row equally. For
    // example, on a 360dp row with one primary card and two others: 360 − 140 − 2×8 = 204, so each
    // of the other two gets 102dp.
    val sizeModifier = if (item.isPrimary) Modifier.width(140.dp) else Modifier.weight(1f)
    // Each card has its own flag. It starts false, so the image shows until the first measurement.
    val isCompact = remember { mutableStateOf(false) }
    // The threshold is compared with coordinates.size, which is in pixels. 168dp is above the
    // 160dp minimum height, so a card left at its minimum height counts as compact.
    val compactHeightPx = dpToPx(168.dp)

    Box(
        modifier = Modifier
            .heightIn(min = 160.dp)
            .cardClickable({ onCardClick(item.serviceTypeId) }, 0)
            .shadow(
                elevation = if (isExpandable) 2.dp else 0.dp,
                shape = RoundedCornerShape(12.dp)
            )
            .background(
                color = item.cardBackground.toColor(),
                shape = RoundedCornerShape(12.dp)
            )
            .onGloballyPositioned { coordinates ->
                isCompact.value = coordinates.size.height < compactHeightPx
            }
            .then(sizeModifier)
    ) {
        // The image is drawn first, so the text column is layered on top of it in the Box.
        PackageImage(imageUrl = item.imageUrl, isCompact = isCompact)
        Column(modifier = Modifier.padding(16.dp)) {
            item.descriptionBadge?.let { badge ->
                Icon(
                    painter = painterResource(badge.icon),
                    contentDescription = null,
                    tint = badge.tint.toColor()
                )
            }
            CardSpacer(0f)
            PriceLabels(
                startingPrice = item.startingPrice,
                price = item.price
            )
        }
    }
}

@Composable
fun PriceLabels(
    modifier: Modifier = Modifier,
    startingPrice: LabelContent,
    price: LabelContent?
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The starting price may wrap to three lines before it is ellipsized.
        Text(
            text = startingPrice.text,
            color = startingPrice.color.toColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = startingPrice.style
        )

        // The second label appears only when price is non-null and is capped at two lines.
        if (price != null) {
            Text(
                text = price.text,
                color = price.color.toColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = price.style
            )
        }
    }
}
