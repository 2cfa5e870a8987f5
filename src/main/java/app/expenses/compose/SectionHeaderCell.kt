/*
 * Picks the header style from the header's kind. The first kind gets a full SectionHeader with an
 * optional description, and the other two show only the title as regular or small header text.
 */
package app.expenses.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.expenses.model.ExpenseKind
import app.expenses.model.ExpenseUiModels
import ru.sber.nova.composecore.sectionheader.base.SectionHeader
import ru.sber.nova.composecore.utils.segment.toTextString
import texts.HeaderText
import texts.SmallHeaderText

@Composable
internal fun renderSectionHeader(
    modifier: Modifier = Modifier,
    data: ExpenseUiModels.HeaderData,
) = when (data.kind) {
    // Title and description have no line limit. A null description becomes empty text and sets
    // leadingSlotType to false.
    ExpenseKind.First -> SectionHeader(
        text = data.title.toTextString(),
        modifier = modifier,
        maxLines = Int.MAX_VALUE,
        description = (data.description ?: "").toTextString(),
        leadingSlotType = data.description != null,
        descriptionMaxLines = Int.MAX_VALUE,
    )

    ExpenseKind.Second -> HeaderText(
        text = data.title,
        modifier = modifier,
    )

    ExpenseKind.Third -> SmallHeaderText(
        text = data.title,
        modifier = modifier,
    )
}

/**
 * Drops the composer, flags and default, and uses a plain Modifier when none is given.
 */
internal fun renderSectionHeader(modifier: androidx.compose.ui.Modifier?, data: ExpenseUiModels.HeaderData, composer: androidx.compose.runtime.Composer?, changed: Int, default: Int) =
    renderSectionHeader(modifier as? Modifier ?: Modifier, data)
