/*
 * Renders the item at a given index through the activity's itemRenderer. Every action the rendered
 * item raises is dropped.
 */
package app.insurance.coverage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.presentation.TorlaRiaRiskComboActivity
import listitems.ItemModel

class RiskItemContent(
    val items: List<ItemModel>,
    val activity: TorlaRiaRiskComboActivity
) {
    @Composable
    fun Content(contentScope: LazyItemScope, index: Int) {
        val item = items[index]
        val actionHandler = activity.itemRenderer
        // IgnoreActionHandler does nothing, so taps on this item have no effect. remember keeps
        // the same instance across recompositions.
        actionHandler.Render(item, remember { IgnoreActionHandler })
    }
}
