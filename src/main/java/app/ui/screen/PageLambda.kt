/*
 * One Function1 class whose kind picks its behaviour. Kind 0 acts as the banner semantics block
 * and reads bannerLabel from the held page state. Kind 1 stores the chosen selection item into the
 * holder. Each branch casts p1 to the type its kind expects, so a mismatched argument throws
 * ClassCastException.
 */
package app.ui.screen

import Z4.y
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.chart.ExpensePageState
import image.ImageState

class PageLambda(private val stateHolder: MutableState<Any?>, private val kind: Int) : Function1<Any?, kotlin.Unit> {
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                y.o(semantics, (stateHolder.value as ExpensePageState).chartData.bannerLabel)
            }
            1 -> {
                val item = p1 as ImageState.SelectionItem
                stateHolder.value = item
            }
            else -> {
                val message = p1 as String
                stateHolder.value = true
            }
        }
    }
}
