package viewmodel

import analytics.AnalyticsPlugin
import androidx.lifecycle.ViewModel
import java.math.BigDecimal

/**
 * The basket of the point of sale's operations as its continue action reads it: the screen's
 * analytics, the header it closes, and the navigator that opens the next step with the chosen sum.
 */
class BasketViewModel(
    val analytics: AnalyticsPlugin,
    val headerController: HeaderController,
    val navigator: Navigator,
) : ViewModel() {

    /** Closes a header of the screen by its tag. */
    fun interface HeaderController {
        fun dismiss(tag: String)
    }

    /** Opens the step after the basket for the chosen [amount]. */
    fun interface Navigator {
        fun openNextStep(amount: BigDecimal)
    }
}
