/*
 * Draws a content card in Compose. An outer box adds spacing around the card, and an inner box
 * paints the rounded surface with shadow, clip, background and border from theme tokens. Inside, a
 * column stacks a 24 dp top gap, the optional title and subtitle with their text size picked by an
 * integer style, one list cell per button, and an 8 dp closing gap. A null title or subtitle drops
 * its text and the 8 dp gap after it, and null buttons draw no cells.
 */
package app.compose.lambda

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import cell.ListCell
import corners.CardCorner
import corners.radius
import palette.ColorToken
import palette.LocalColorTokens
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.IntImage
import ru.sber.nova.composecore.utils.segment.toText
import typography.BodyText
import typography.BodyTextLarge
import typography.BodyTextMedium
import typography.BodyTextSmall
import typography.TitleText
import typography.TitleTextLarge
import typography.TitleTextMedium
import typography.TitleTextSmall

@Composable
fun CardContent(
        title: String?,
        modifier: Modifier,
        titleStyle: Int,
        subtitle: String?,
        subtitleStyle: Int,
        buttons: CardButtons?,
        withTopPadding: Boolean
) {
    // Outer spacing is 4 dp on the sides and 16 dp below; withTopPadding true gives 16 dp above,
    // false gives 0 dp so the card sits flush at the top.
    Box(
            modifier = modifier.padding(
                    start = 4.dp,
                    top = if (withTopPadding) 16.dp else 0.dp,
                    end = 4.dp,
                    bottom = 16.dp
            ),
            contentAlignment = Alignment.TopStart
    ) {
        // One shape feeds shadow, clip, background and border, so all four follow the same
        // CardCorner radius.
        val shape = RoundedCornerShape(CardCorner.radius())
        // The caller's modifier is applied again to the card surface
        Box(
                modifier = modifier
                        .shadow(2.dp, shape, true)
                        .clip(shape)
                        .background(NovaTokens.BackgroundCard.toColor(), shape)
                        .border(1.dp, NovaTokens.BorderCard.toColor(), shape),
                contentAlignment = Alignment.TopStart
        ) {
            Column {
                Spacer(modifier = Modifier.height(24.dp))
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    title?.let {
                        // Style 1 picks the large title, 2 medium and 3 small; 0 or any other
                        // value falls to the default title text.
                        when (titleStyle) {
                            1 -> TitleTextLarge(text = it)
                            2 -> TitleTextMedium(text = it)
                            3 -> TitleTextSmall(text = it)
                            else -> TitleText(text = it)
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    subtitle?.let {
                        // Subtitle numbering starts one lower than the title's: 0 large, 1 medium,
                        // 2 small, anything else default, so style 1 gives a large title but a
                        // medium subtitle.
                        when (subtitleStyle) {
                            0 -> BodyTextLarge(text = it)
                            1 -> BodyTextMedium(text = it)
                            2 -> BodyTextSmall(text = it)
                            else -> BodyText(text = it)
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
                // Cells sit outside the 16 dp padded column, full width, in list order.
                buttons?.let { cardButtons ->
                    cardButtons.buttons.forEachIndexed { index, button ->
                        button.let {
                            // A null title or message becomes empty text. The message shows only
                            // when non-empty, and the icon slot only when an icon is set.
                            // buttonVisible is true for every cell but the last: with three
                            // buttons, indices 0 and 1 get true and index 2 gets false. Without
                            // its own color, the icon takes the current IconProduct token.
                            ListCell(
                                    preffixRes = it.icon?.let { icon -> IntImage(icon, null) },
                                    caption = (it.title ?: "").toText(),
                                    modifier = Modifier.fillMaxWidth(),
                                    message = (it.message ?: "").toText(),
                                    showMessage = !it.message.isNullOrEmpty(),
                                    preffixResIsVisible = button.icon != null,
                                    buttonVisible = index != cardButtons.buttons.lastIndex,
                                    onClick = button.onClickListener,
                                    preffixResColor = it.iconColor
                                            ?: LocalColorTokens.current.getValue(ColorToken.IconProduct),
                                    clickable = true
                            )
                        }
                    }
                }
                // Closing gap below the last cell, or below the text when there are no buttons.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
