/*
 * Lays out content items in a grid. The columns value is I3.b(2), the padding is 16, 8, 16, 8, and
 * spacing of 8 is used in both directions. The grid is sized through layout.i.k with 176 and 344
 * and tagged "expenses_grid_tag". The items content comes from a stored GridContentBuilder, which
 * is rebuilt only when the list or the click handler changes. A GridRestartLambda is registered
 * for re-running the section with the same arguments.
 */
package app.expenses.compose

import G3.x0
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import contentitems.ContentItem
import expensegrid.ExpenseClickHandler
import gridcontent.GridContentBuilder
import gridrestart.GridRestartLambda
import kotlinx.collections.immutable.ImmutableList

fun ExpensesGridSection(
    contentList: ImmutableList<ContentItem>,
    modifier: Modifier,
    onItemClick: ExpenseClickHandler,
    parentComposer: g4.j_2,
    changed: Int
) {
    val composer = parentComposer.D(1463454104)
    // The modifier slot is always marked 0x30, so the modifier never takes part in the change
    // check.
    var dirty = (if ((changed and 6) == 0) (if (composer.A(contentList)) 4 else 2) or changed else changed) or 0x30
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.A(onItemClick)) 256 else 128)
    }
    val currentModifier: Modifier
    // Skipping needs the mask value 146, which means the list reported 2 and the handler reported
    // 128. It also needs composer.a() to be true.
    if ((dirty and 0x93) == 146 && composer.a()) {
        composer.e()
        currentModifier = modifier
    } else {
        composer.t0()
        if ((changed and 1) != 0 && !composer.d0()) {
            composer.e()
            currentModifier = modifier
        } else {
            // Without bit 0, or when composer.d0() is true, the passed modifier is replaced by the
            // plain Modifier.
            currentModifier = Modifier
        }
        composer.V()
        val columns = I3.b(2)
        val smallSpacing = 8f
        val largeSpacing = 16f
        val padding = x0(largeSpacing, smallSpacing, largeSpacing, smallSpacing)
        val verticalArrangement = G3.e.g(smallSpacing)
        val horizontalArrangement = G3.e.g(smallSpacing)
        val gridModifier = androidx.compose.foundation.layout.i.k(currentModifier, 176f, 344f)
            .testTag("expenses_grid_tag")
        composer.B(972527717)
        // Both operands are evaluated, as the composer records every changed() call
        val invalid = ((dirty and 0xe) == 4) or
            ((((dirty and 0x380) xor 0x180) > 256 && composer.A(onItemClick)) || (dirty and 0x180) == 256)
        var content = composer.q()
        if (invalid || content === g4.j_2.a.a) {
            content = GridContentBuilder(4, contentList, onItemClick)
            composer.G(content)
        }
        val itemsContent = content as Function1<*, *>
        composer.U(false)
        I3.j_2.a(
            columns,
            gridModifier,
            null,
            padding,
            false,
            verticalArrangement,
            horizontalArrangement,
            null,
            false,
            itemsContent,
            composer,
            1769472,
            404
        )
    }
    val scope = composer.W()
    if (scope != null) {
        // The restarter gets the resolved modifier, so a restart keeps the plain default when it
        // was substituted.
        scope.d = GridRestartLambda(contentList, currentModifier, onItemClick, changed, 2)
    }
}
