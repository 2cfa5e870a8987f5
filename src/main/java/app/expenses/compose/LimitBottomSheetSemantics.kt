/*
 * Semantics block for one limit sheet item. Index 2 passes "limit_bottom_sheet_item:2" to Z4.y.A.
 */
package app.expenses.compose

import expensemodels.LimitModels

class LimitBottomSheetSemantics(
    @JvmField val index: Int,
    @JvmField val item: LimitModels.SheetItem
) : (Z4.C_2) -> Unit {
    override operator fun invoke(semantics: Z4.C_2) {
        Z4.y.A(semantics, "limit_bottom_sheet_item:$index")
        val description = item.description
        // A null description skips Z4.y.o, leaving only the indexed tag.
        if (description != null) {
            Z4.y.o(semantics, description)
        }
    }
}
