/*
 * Draws expense sections as rounded clickable rows: a section header on the left and, when the
 * section has avatars, a strip of overlapping circular avatars on the right. renderSection lays
 * out the row and passes the avatars to renderItems. renderItems sizes the strip, starts an image
 * load for each avatar with rememberImage and hands the load handle to renderAvatar. renderAvatar
 * chooses what to draw from the handle's current load state.
 */
package app.expenses.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import clicks.appClickable
import images.ImageLoadHandle
import images.ImageLoadState
import images.rememberImage
import imaging.ImageRequest
import kotlinx.collections.immutable.ImmutableList
import app.expenses.model.ExpenseUiModels
import ru.sber.nova.composecore.sectionheader.base.SectionHeader
import ru.sber.nova.composecore.theming.NovaTokens

/**
 * The Error branch asserts iconRes and iconTint non-null, so callers must supply both whenever a
 * load can fail; borderWidth defaults to 2.dp.
 */
@Composable
internal fun renderAvatar(
    image: ImageLoadHandle,
    iconRes: Int?,
    iconTint: Color?,
    modifier: Modifier,
    size: Dp,
    borderWidth: Dp = 2.dp,
) {
    // The border is drawn first, then padding by the same width insets the circular background and
    // the content, so the image sits inside the ring instead of under it.
    Box(
        modifier = modifier
            .size(size)
            .border(borderWidth, NovaTokens.AvatarBackground.color(), CircleShape)
            .padding(borderWidth)
            .background(NovaTokens.AvatarBackground.color(), CircleShape),
    ) {
        // Loading and Empty leave only the filled circle; Error shows the fallback icon; Success
        // crops the loaded painter to fill the circle.
        when (val state = image.state) {
            is ImageLoadState.Loading, ImageLoadState.Empty -> Unit
            is ImageLoadState.Error -> Icon(
                painter = painterResource(iconRes!!),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                tint = iconTint!!,
            )
            is ImageLoadState.Success -> Image(
                painter = state.painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

@Composable
internal fun renderSection(
    data: ExpenseUiModels.SectionData,
    modifier: Modifier,
    onClick: (ExpenseUiModels.SectionData) -> Unit,
) = Row(
    modifier = modifier
        .background(color = NovaTokens.CellBackground.color(), shape = RoundedCornerShape(16.dp))
        .fillMaxWidth()
        .appClickable(role = Role.Button, onClick = { onClick(data) })
        .semantics { },
    verticalAlignment = Alignment.CenterVertically,
) {
    SectionHeader(
        text = data.title,
        modifier = Modifier
            .weight(1f)
            .padding(bottom = 16.dp),
        description = data.subtitle,
        leadingSlotType = true,
    )
    // Without this check, an empty list would still reserve (0 - 1) × 28.dp + 36.dp = 8.dp of
    // width at the row's end.
    if (data.avatars.isNotEmpty()) {
        renderItems(
            avatars = data.avatars,
            modifier = Modifier.padding(end = 16.dp),
        )
    }
}

@Composable
internal fun renderItems(
    avatars: ImmutableList<ExpenseUiModels.AvatarData>,
    modifier: Modifier,
    maxVisible: Int = 3,
) {
    // Only the first maxVisible avatars are drawn, and any others are dropped here.
    val items = avatars.take(maxVisible)
    // Avatars overlap: each next one is shifted by this step.
    val padding = 28.dp
    val avatarSize = 36.dp
    // The width is the last avatar's offset plus one full avatar: for three items, 2 × 28.dp +
    // 36.dp = 92.dp, and neighbours overlap by 8.dp.
    val width = (items.size - 1) * padding + avatarSize
    Box(
        modifier = modifier
            .size(width, avatarSize),
    ) {
        // Box draws its children in order, so each later avatar lands on top of the one before it.
        items.forEachIndexed { index, item ->
            val image = rememberImage(ImageRequest.Builder().url(item.imageUrl).build())
            renderAvatar(
                image = image,
                iconRes = item.iconRes,
                iconTint = item.iconColor.color(),
                modifier = Modifier.offset(x = index * padding),
                size = avatarSize,
            )
        }
    }
}

/**
 * Ignores the change flags and the composer, and forwards only the avatars and the modifier. It
 * uses a plain Modifier when the argument is null or not a Modifier, and maxVisible keeps its
 * default of 3.
 */
@Composable
internal fun renderItems(
    changed: Int,
    updatedChanged: Int,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer?,
    avatars: ImmutableList<ExpenseUiModels.AvatarData>,
) = renderItems(avatars, modifier as? Modifier ?: Modifier)
