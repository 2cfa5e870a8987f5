/*
 * Draws a clickable card row: a 56 dp box with a coloured background holding a 36 dp icon on the
 * left, then a column with a one-line title, an optional two-line subtitle and an optional
 * one-line description. DataItemRow turns a ScreenModel.Item into ItemRow, loading its icon from a
 * URL with a resource fallback and choosing tint and visibility from the item's fields. The second
 * ItemRow overload takes packed colour longs and a resource image and forwards them to the first,
 * converting each colour and using a plain Modifier when none is given.
 */
@file:JvmName("ItemRowKt")

package app.expenses.compose

import androidx.compose.foundation.Image as ComposeImage
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text as ComposeText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import imageloader.ImageState
import imageloader.rememberImage
import imagerequest.LoadRequest
import model.ScreenModel
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.rememberPainter
import ru.sber.nova.composecore.utils.segment.resolveText
import ru.sber.nova.composecore.utils.segment.toTextString
import typography.LocalAppTypography

/**
 * All colours and show flags come from the caller. iconShape defaults to square corners (0 percent
 * rounding), and contentScale defaults to None, which draws the painter at its own size inside the
 * 36 dp area.
 */
@Composable
fun ItemRow(
    titleText: Text.TextString,
    iconImage: Image.PainterImage,
    onClick: () -> Unit,
    modifier: Modifier,
    subtitleText: Text.SimpleText,
    descriptionText: Text,
    descriptionColor: Color,
    showSubtitle: Boolean,
    showDescription: Boolean,
    iconTint: Color,
    iconBackground: Color,
    iconShape: Shape = RoundedCornerShape(0),
    contentScale: ContentScale = ContentScale.None,
    semanticsTag: String?,
    onClickLabel: String? = null,
) {
    // The whole row is a single button for clicks and accessibility. The test tag is set only when
    // semanticsTag is non-null, and each text below repeats the same tag.
    Row(
        modifier = modifier.fillMaxWidth()
            .clickable(onClickLabel = onClickLabel, role = Role.Button, onClick = onClick)
            .semantics { semanticsTag?.let { testTag = it } },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Иконка
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, bottom = 12.dp)
                .size(56.dp)
                .background(iconBackground, RoundedCornerShape(12.dp)),
        ) {
            // The icon is clipped to iconShape and centred in the 56 dp box, which leaves 10 dp on
            // every side of the 36 dp icon.
            val iconModifier = Modifier
                .clip(iconShape)
                .size(36.dp)
                .align(Alignment.Center)
                .semantics { role = Role.Image }
            // rememberPainter resolves the segment image into the painter drawn below.
            val painter = rememberPainter(iconImage)
            // The icon has no content description, so the row's texts carry its meaning for
            // accessibility.
            ComposeImage(
                painter = painter,
                contentDescription = null,
                modifier = iconModifier,
                contentScale = contentScale,
                // an unspecified tint leaves the icon's own colors
                colorFilter = if (iconTint == Color.Unspecified) null else ColorFilter.tint(iconTint),
            )
        }

        // Текст названия и подназвания
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // resolveText yields the text plus its inline content, and title.text feeds both the
            // visible text and its semantics.
            val title = resolveText(titleText)
            ComposeText(
                text = title.text,
                style = LocalAppTypography.current.body,
                color = NovaTokens.TextPrimary.color(),
                modifier = Modifier
                    .clearAndSetSemantics {
                        // clearAndSetSemantics drops the Text's own semantics, so this node
                        // exposes only the text and the tag.
                        text = title.text
                        semanticsTag?.let { testTag = it }
                    }
                    .fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                inlineContent = title.inlineContent,
            )
            // The subtitle is composed only when showSubtitle is true, so a caller can pass an
            // empty text with the flag off, as DataItemRow does for a null subtitle.
            if (showSubtitle) {
                val subtitle = resolveText(subtitleText)
                ComposeText(
                    text = subtitle.text,
                    modifier = Modifier.clearAndSetSemantics {
                        text = subtitle.text
                        semanticsTag?.let { testTag = it }
                    },
                    color = NovaTokens.TextSecondary.color(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalAppTypography.current.caption,
                )
            }
            if (showDescription) {
                val description = resolveText(descriptionText)
                ComposeText(
                    text = description.text,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .clearAndSetSemantics {
                            text = description.text
                            // The description node reports the title's plain string as its content
                            // description, so a screen reader on the description also names the
                            // row it belongs to.
                            contentDescription = title.text.text
                            semanticsTag?.let { testTag = it }
                        }
                        .fillMaxWidth(),
                    style = LocalAppTypography.current.footnote,
                    color = descriptionColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    inlineContent = description.inlineContent,
                )
            }
        }
    }
}

/**
 * Maps one ScreenModel.Item onto ItemRow with fixed theme colours and a card background with 16 dp
 * rounded corners. A click hands the same item back through onItemClick.
 */
@Composable
fun DataItemRow(
    modifier: Modifier,
    data: ScreenModel.Item,
    onItemClick: (ScreenModel.Item) -> Unit,
) {
    // The load request carries a resource image for when the URL gives no image. The resulting
    // state then decides the tint below.
    val image = rememberImage(
        LoadRequest.Builder().apply {
            url(data.iconUrl)
            fallback(2131233700)
        }.build()
    )
    // A null subtitle becomes an empty text and is hidden, and an empty description is hidden as
    // well. For example, a null subtitle with an empty description gives a row showing only the
    // title.
    ItemRow(
        iconImage = Image.PainterImage(image.painter),
        modifier = modifier.background(NovaTokens.CardBackground.color(), RoundedCornerShape(16.dp)),
        titleText = data.title.toTextString(),
        subtitleText = data.subtitle.orEmpty().toTextString(),
        showSubtitle = data.subtitle != null,
        descriptionText = data.description.toTextString(),
        descriptionColor = NovaTokens.TextTertiary.color(),
        showDescription = data.description.isNotEmpty(),
        // the fallback icon is tinted, a loaded remote icon is not
        iconTint = if (data.iconUrl.isNotEmpty() && image.state !is ImageState.Error) Color.Unspecified else
            NovaTokens.IconSecondary.color(),
        iconBackground = NovaTokens.IconBackground.color(),
        onClick = { onItemClick(data) },
        semanticsTag = data.testTag,
    )
}

// The compiled-form call of ItemRow (TextSegmentLambda): the composer and changed flags after the arguments,
// colours as their packed values, the icon as a resource image.
@Composable
fun ItemRow(titleText: Text.TextString, iconImage: Image.Resource, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?,
    subtitleText: Text.SimpleText, descriptionText: Text, descriptionColor: Long, showSubtitle: Boolean,
    showDescription: Boolean, iconTint: Long, iconBackground: Long, iconShape: graphics.ItemShape,
    contentScale: links.LinkData, semanticsTag: String?, onClickLabel: String?, composer: androidx.compose.runtime.Composer?,
    changed: Int, changed1: Int) =
    ItemRow(titleText, Image.PainterImage(rememberPainter(iconImage)), onClick, modifier as? Modifier ?: Modifier,
        subtitleText, descriptionText, Color(descriptionColor.toULong()), showSubtitle, showDescription,
        Color(iconTint.toULong()), Color(iconBackground.toULong()), iconShape, contentScale, semanticsTag, onClickLabel)
