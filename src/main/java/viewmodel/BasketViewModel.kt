package viewmodel

import analytics.AnalyticsPlugin
import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.basket.BasketScreenState
import app.storefront.PosKspOperationModel
import resources.ResourceManager
import java.math.BigDecimal

/**
 * The basket of the point of sale's operations (the KSP list): the client's operations that a loan after purchase
 * can be taken for, what the screen shows, the settings of its limits, the screen's analytics, the header it
 * closes, the navigator that opens the next step with the chosen sum, and the signal that closes the screen.
 */
class BasketViewModel(
    val analytics: AnalyticsPlugin,
    val headerController: HeaderController,
    val navigator: Navigator,
    val features: Features,
    val resources: ResourceManager,
    loadOperations: () -> List<PosKspOperationModel>,
) : ViewModel() {

    /** The operations, loaded once when the view model is made. */
    val operations: List<PosKspOperationModel> = loadOperations()

    val mutableScreenState: MutableState<BasketScreenState> = mutableStateOf(BasketScreenState.CONTENT)

    val screenState: State<BasketScreenState> get() = mutableScreenState

    /** Set when the screen is to close. */
    val finishEvent = MutableLiveData<Unit>()

    /** Closes a header of the screen by its tag. */
    fun interface HeaderController {
        fun dismiss(tag: String)
    }

    /** Opens the step after the basket for the chosen [amount]. */
    fun interface Navigator {
        fun openNextStep(amount: BigDecimal)
    }

    /** The basket's settings ([config]: a parameter of a module's feature) and the message shown when there are no operations. */
    class Features(val config: Config, @StringRes private val noOperationsMessage: Int) {
        fun interface Config {
            fun getParam(module: String, feature: String, parameter: String): String?
        }

        /** The message the screen shows in place of the list. */
        class ErrorInfo(@StringRes val messageRes: Int)

        fun errorInfo() = ErrorInfo(noOperationsMessage)
    }
}
