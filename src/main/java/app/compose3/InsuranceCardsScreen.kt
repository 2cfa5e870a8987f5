/*
 * Draws a horizontally scrolling row of note cards. Each card is emitted as three sibling children
 * that NoteColumnMeasurePolicy sizes and places: a background, top content, and a footer. The
 * policy picks them out by position, so the order of children per card matters.
 */
package app.compose3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cards.CardData
import components.TextComposables
import icons.IconRegistry
import ru.sber.nova.composecore.theming.NovaTokens
import typography.LocalNovaTypography
import java.util.Locale

@Composable
fun NotesContent(
    list: ArrayList<CardData>,
    modifier: Modifier
) {
    // The policy is a singleton object, so remember always returns that same instance.
    Layout(
        content = {
            NoteCardsRow(list = list)
        },
        modifier = modifier,
        measurePolicy = remember { NoteColumnMeasurePolicy },
    )
}

@Composable
fun NoteCardsRow(
    list: ArrayList<CardData>,
) {
    val shape = RoundedCornerShape(16.dp)
    // Each item must emit exactly three children in this order (background, Column, footer),
    // because the measure policy groups children by index modulo 3. Adding, dropping or wrapping a
    // child here shifts every later card into the wrong role.
    list.forEach { item ->
        // Card background; it also handles clicks
        BoxWithConstraints(
            modifier = Modifier
                .width(144.dp)
                .background(NovaTokens.BackgroundCard.color(), shape)
                .clickable(
                    enabled = item.onClick != null,
                    onClick = { item.onClick?.invoke() },
                )
                .padding(12.dp)
        ) {
        }

        // The policy measures this column with a fixed 120 dp width, which is the 144 dp card
        // minus 12 dp padding on each side.
        Column(
            modifier = Modifier.width(144.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextComposables.TitleText(item.title)

                // The icon is drawn only for clickable cards. The key is normalised first, so
                // "DS_Arrow" becomes "ds_arrow" and then "arrow". Locale.ENGLISH keeps the
                // lowercasing independent of the device language.
                item.onClick?.let {
                    val iconKey = item.iconKey.lowercase(Locale.ENGLISH).removePrefix("ds_")
                    // Fallback drawable when the key is not registered
                    val iconRes = IconRegistry.icons()[iconKey] ?: 2131233319
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        colorFilter = ColorFilter.tint(NovaTokens.IconTint.color()),
                    )
                }
            }

            Spacer(modifier = Modifier.height(4.dp))

            // With unlimited lines the description can make this column tall, and the tallest
            // column sets the height of every card.
            Text(
                text = item.description,
                color = NovaTokens.TextSecondary.color(),
                maxLines = Int.MAX_VALUE,
                style = LocalNovaTypography.current.caption.copy(fontWeight = FontWeight.Bold),
            )
        }

        // This is the third child of each card. The placer aligns it to the bottom edge of the
        // background.
        TextComposables.FooterText(item.footer, Modifier.fillMaxWidth())
    }
}

@Composable
fun CardsSection(
    cardDataList: ArrayList<CardData>,
    modifier: Modifier,
) {
    // The horizontal scroll lets the layout take the full width the policy computes from the card
    // count, and the row scrolls when that is wider than the screen.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(vertical = 8.dp)
    ) {
        NotesContent(
            list = cardDataList,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
