package app.expenses.compose

import androidx.compose.ui.Modifier
import app.expenses.model.ExpenseUiModels

/** The cell list as the compiled form calls it for a panel (see [PanelLambda]): its rows on one background. */
object CellListContent {
    @JvmStatic
    fun renderCellList(modifier: androidx.compose.ui.Modifier?, panel: ExpenseUiModels.Panel, composer: androidx.compose.runtime.Composer?, changed: Int, default: Int) =
        renderCellList(modifier as? Modifier ?: Modifier, ExpenseUiModels.CellList(panel.items))
}
