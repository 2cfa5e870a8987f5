/*
 * Builds the result screen for DetailState.Result as a left-aligned column. The column shows a
 * logo image, the title, the item rows, a note, the footer section and a captioned icon at the
 * bottom. ResultContent hands each field of the state to a small composable. LogoIcon and
 * IconTitle draw images fixed by resource IDs, and ItemRows renders the items with one shared icon
 * tint.
 */
package app.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cells.ImageTextCell
import cells.ImageTextCellStyle
import footer.FooterSection
import kotlinx.collections.immutable.ImmutableList
import model.DetailItem
import model.DetailState
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Image.ImageRes
import ru.sber.nova.composecore.utils.segment.Tint
import ru.sber.nova.composecore.utils.segment.TintableImage
import ru.sber.nova.composecore.utils.segment.imageResOf
import ru.sber.nova.composecore.utils.segment.subtitleTextOf
import ru.sber.nova.composecore.utils.segment.textOf
import rows.ListItemRow
import titles.SectionTitle

@Composable
internal fun ResultContent(state: DetailState.Result) {
    // Alignment.Start keeps children against the left edge, so the titles add 16 dp of start
    // padding to line up with the logo's 16 dp inset.
    Column(
        modifier = Modifier
            .padding(bottom = 120.dp)
            .fillMaxSize(1f),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Every block is separated by 16 dp, except for the 32 dp gap before the caption.
        Spacer(modifier = Modifier.height(16.dp))
        LogoIcon()
        Spacer(modifier = Modifier.height(16.dp))
        SectionTitle(
            text = state.title,
            modifier = Modifier.padding(start = 16.dp),
        )
        Spacer(modifier = Modifier.height(16.dp))
        ItemRows(state.items)
        Spacer(modifier = Modifier.height(16.dp))
        // The note reuses SectionTitle with the same padding, so it is styled exactly like the
        // title above the rows.
        SectionTitle(
            text = state.note,
            modifier = Modifier.padding(start = 16.dp),
        )
        Spacer(modifier = Modifier.height(16.dp))
        FooterSection(state.footer)
        Spacer(modifier = Modifier.height(32.dp))
        IconTitle(state.caption)
    }
}

@Composable
internal fun IconTitle(text: String) {
    // wrapContentSize keeps the cell only as large as its content, and maxLines = Int.MAX_VALUE
    // lets a long caption wrap over as many lines as it needs instead of being cut off.
    ImageTextCell(
        text = textOf(text),
        modifier = Modifier.wrapContentSize(),
        style = ImageTextCellStyle.Primary,
        image = ImageRes(2131233954),
        showImage = true,
        maxLines = Int.MAX_VALUE,
    )
}

@Composable
internal fun LogoIcon() {
    // The Row fills the width so that the logo sits on its own line. A null contentDescription
    // marks the image as decorative for accessibility services. Crop fills the 72 dp square inside
    // the 16 dp padding and trims whatever overflows.
    Row(modifier = Modifier.fillMaxWidth(1f)) {
        Image(
            painter = painterResource(2131235099),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(72.dp),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
internal fun ItemRows(list: ImmutableList<DetailItem>) {
    // Unlike ItemList, every icon here gets the same secondary tint token, and no per-item
    // accessibility text is applied. Borders follow the same rule: all rows but the last get one.
    list.forEachIndexed { index, itemVM ->
        val description = itemVM.description
        ListItemRow(
            title = textOf(itemVM.title),
            description = subtitleTextOf(description),
            showDescription = description.isNotEmpty(),
            icon = TintableImage.Tinted(imageResOf(itemVM.icon, null), Tint.TintToken(NovaTokens.IconSecondary)),
            showIcon = true,
            hasBorder = index != list.lastIndex,
        )
    }
}
