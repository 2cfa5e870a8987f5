package viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.melrano.mobile.feature.efs.loan.impl.presentation.adapter.LoanItem
import ru.melrano.mobile.feature.efs.loan.impl.presentation.adapter.LoanOrderItem

/**
 * The state of the transparent loan screen: the loans or loan orders to choose from, whether they
 * are loading, the error to show and the navigation to run once one is chosen. Its presenter
 * fills them.
 */
abstract class EfsLoanTransparentViewModel : ViewModel() {

    protected val items = MutableStateFlow<List<LoanItem>>(emptyList())
    protected val orders = MutableStateFlow<List<LoanOrderItem>>(emptyList())
    protected val loading = MutableLiveData<Boolean>()
    protected val error = MutableLiveData<String>()
    protected val success = MutableLiveData<(Activity) -> Unit>()

    /** The loans to choose from; empty while there is no choice to offer. */
    val itemsFlow: StateFlow<List<LoanItem>> get() = items

    /** The loan orders to choose from; empty while there is no choice to offer. */
    val ordersFlow: StateFlow<List<LoanOrderItem>> get() = orders

    val loadingState: LiveData<Boolean> get() = loading

    val errorEvent: LiveData<String> get() = error

    /** The navigation to run on the screen once a loan or an order is chosen. */
    val successEvent: LiveData<(Activity) -> Unit> get() = success

    /** Whether a loan or an order has been chosen. */
    var hasSelection: Boolean = false
        protected set

    /** Loads what the screen was opened to choose from. */
    abstract fun checkHelpWithLoan()

    /** The client chose [item] or [order]; [loanId] names a loan directly, where the caller knows it. */
    abstract fun select(item: LoanItem?, order: LoanOrderItem?, loanId: String?)
}
