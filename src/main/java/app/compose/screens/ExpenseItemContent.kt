/*
 * Renders one row of the expenses list: given an item scope and an index, it takes the model at
 * that index and draws the cell that matches its ExpenseUiModels subtype. Change flags for the
 * scope and the index are worked out first, so an unchanged row can be skipped. Click and
 * text-change handlers are cached in remembered slots keyed on presenter, and also on the row data
 * for rich cells, so they are rebuilt only when those keys change. Subtypes not listed produce an
 * empty group, which keeps the group nesting balanced.
 */
package app.compose.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.expenses.compose.ExpenseCardSection
import app.expenses.compose.ExpenseImageSection
import app.expenses.compose.ExpenseListKt
import app.expenses.compose.ExpensesZeroContent
import cells.InfoCellKt
import app.expenses.compose.ItemRowKt
import app.expenses.compose.SearchFieldKt
import app.expenses.compose.SectionHeaderCellKt
import app.expenses.compose.SubtitleCellKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import designsystem.TextBlock
import kotlinx.collections.immutable.ImmutableList
import lazylist.ItemScope
import analytics.MenuView
import models.ExpenseUiModels
import testing.IndexedTestTag
import kotlin.jvm.functions.Function4

class ExpenseItemContent(
    val items: ImmutableList<ExpenseUiModels>,
    val presenter: ChargesActions,
    val state: ScreenState,
    val listener: MenuView?,
    val titleState: MutableState<String>,
) : Function4<ItemScope, Int, Composer, Int, Unit> {
    /**
     * p4 holds the caller's change flags; bits 2 and 4 describe the scope and bits 16 and 32
     * describe the index, and any pair left unset is filled in from the composer.
     */
    override fun invoke(p1: ItemScope, index: Int, composer: Composer, p4: Int) {
        var dirty = p4
        if ((p4 and 6) == 0) {
            dirty = (if (composer.changed(p1)) 4 else 2) or p4
        }
        if ((p4 and 0x30) == 0) {
            // For example, p4 = 0 with the scope and index unchanged gives dirty = 2 | 16 = 18.
            dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
        }
        // Nothing changed since the last composition: skip this item
        if ((dirty and 0x93) == 146 && composer.isSkipping()) {
            // The mask 0x93 also tests bit 128, which only the caller's p4 can set: p4 = 128 with
            // nothing changed gives dirty = 146 and the row is skipped, while p4 = 0 gives 18 and
            // the row is drawn again.
            composer.skipToGroupEnd()
        } else {
            // index must lie within items; an out-of-range index throws before any group is
            // opened.
            val data = items[index]
            composer.startReplaceableGroup(-492876953)
            // Each subtype has its own group key, so a row that changes type replaces its group
            // contents instead of reusing the previous slots.
            when (data) {
                is ExpenseUiModels.Info -> {
                    composer.startReplaceableGroup(-492933281)
                    InfoCellKt.InfoCell(null, data, composer, 0)
                    composer.endReplaceableGroup()
                }
                is ExpenseUiModels.Image -> {
                    composer.startReplaceableGroup(-492794277)
                    ExpenseImageSection.ImageSection(data, Modifier.fillMaxWidth(1f), composer, 48)
                    composer.endReplaceableGroup()
                }
                is ExpenseUiModels.RichCell -> {
                    composer.startReplaceableGroup(-492501358)
                    val modifier = IndexedTestTag.tagged("expenses_rich_cell:", index, Modifier)
                        .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                    composer.startReplaceableGroup(676865119)
                    // Keyed on both presenter and data, so each rich cell's click handler follows
                    // its own row model.
                    val invalid = composer.changed(presenter) or composer.changed(data)
                    var clicker = composer.rememberedValue()
                    if (invalid || clicker === Composer.Companion.Empty) {
                        clicker = RichCellClickHandler(presenter, data)
                        composer.updateRememberedValue(clicker)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = clicker as (Any?) -> Unit
                    composer.endReplaceableGroup()
                    ItemRowKt.ItemRow(modifier, data, onClick, composer, 0)
                    composer.endReplaceableGroup()
                }
                is ExpenseUiModels.SectionHeader -> {
                    composer.startReplaceableGroup(-491484806)
                    SectionHeaderCellKt.SectionHeaderCell(null, data, composer, 0, 1)
                    composer.endReplaceableGroup()
                }
                is ExpenseUiModels.Card -> {
                    composer.startReplaceableGroup(-491328287)
                    composer.startReplaceableGroup(676891581)
                    // Only presenter is a key here, although the handler also captures titleState.
                    val invalid = composer.changed(presenter)
                    var clicker = composer.rememberedValue()
                    if (invalid || clicker === Composer.Companion.Empty) {
                        clicker = CardClickHandler(presenter, titleState)
                        composer.updateRememberedValue(clicker)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = clicker as (Any?) -> Unit
                    composer.endReplaceableGroup()
                    ExpenseCardSection.CardSection(null, data, null, onClick, composer, 0)
                    composer.endReplaceableGroup()
                }
                is ExpenseUiModels.Search -> {
                    composer.startReplaceableGroup(-490936540)
                    // searchEnabled comes from the screen state rather than the search model, so
                    // the same model can render enabled or disabled.
                    val searchEnabled = state.searchEnabled
                    val hint = data.hint
                    // Reading titleState.value during composition makes this row recompose
                    // whenever that text changes.
                    val value = titleState.value
                    composer.startReplaceableGroup(676908093)
                    val invalid = composer.changed(presenter)
                    var handler = composer.rememberedValue()
                    if (invalid || handler === Composer.Companion.Empty) {
                        handler = SearchQueryHandler(presenter, titleState)
                        composer.updateRememberedValue(handler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onValueChange = handler as (Any?) -> Unit
                    composer.endReplaceableGroup()

                    SearchFieldKt.SearchField(
                        0,
                        null,
                        composer,
                        hint,
                        value,
                        onValueChange,
                        searchEnabled
                    )
                    composer.endReplaceableGroup()
                }
                is ExpenseUiModels.Subtitle -> {
                    composer.startReplaceableGroup(-490438370)
                    SubtitleCellKt.SubtitleCell(null, data, composer, 0, 1)
                    composer.endReplaceableGroup()
                }
                is ExpenseUiModels.ZeroState -> {
                    composer.startReplaceableGroup(-490283742)
                    ExpensesZeroContent.ZeroContent(
                        Modifier.fillMaxWidth(1f)
                            .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                        data,
                        composer,
                        6
                    )
                    composer.endReplaceableGroup()
                }
                is ExpenseUiModels.Footer -> {
                    composer.startReplaceableGroup(-489744745)
                    TextBlock.Content(data.model, composer, 0)
                    composer.endReplaceableGroup()
                }
                is ExpenseUiModels.ExpensesBlock -> {
                    composer.startReplaceableGroup(-489509486)
                    // reportShown runs each time this row is composed or recomposed, not once per
                    // display; a null listener skips the call.
                    listener?.reportShown()
                    val modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                    composer.startReplaceableGroup(676962096)
                    val invalid = composer.changed(presenter)
                    var clicker = composer.rememberedValue()
                    if (invalid || clicker === Composer.Companion.Empty) {
                        // The list click handler captures only presenter, which is also its only
                        // key.
                        clicker = ExpenseListClickHandler(presenter)
                        composer.updateRememberedValue(clicker)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = clicker as (Any?) -> Unit
                    composer.endReplaceableGroup()
                    ExpenseListKt.ExpenseList(
                        data,
                        modifier,
                        onClick,
                        composer,
                        48
                    )
                    composer.endReplaceableGroup()
                }
                else -> {
                    // Any other subtype draws nothing but still opens and closes a group, so the
                    // nesting matches the other branches.
                    composer.startReplaceableGroup(-488804918)
                    composer.endReplaceableGroup()
                }
            }
            // Closes the group opened before the when; each branch has already closed its own
            // inner groups.
            composer.endReplaceableGroup()
        }
    }
}
