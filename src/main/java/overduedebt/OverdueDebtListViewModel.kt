package overduedebt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import base.ScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

sealed class OverdueDebtListEvent {
    /** Open the details of one debt. */
    data class OpenDetail(val creditId: String, val isCreditCard: Boolean) : OverdueDebtListEvent()
}

/**
 * The list of the client's overdue debts. [openedCreditId] is the credit the screen was opened for:
 * its debt is shown expanded.
 */
class OverdueDebtListViewModel : ViewModel() {

    var openedCreditId: String? = null

    internal val mutableState = MutableStateFlow<ScreenState<List<OverdueDebt>>>(ScreenState.Loading)
    val state: StateFlow<ScreenState<List<OverdueDebt>>> = mutableState

    private val eventFlow = MutableSharedFlow<OverdueDebtListEvent>(extraBufferCapacity = 1)
    val events: Flow<OverdueDebtListEvent> = eventFlow

    fun isExpanded(debt: OverdueDebt): Boolean = debt.creditId == openedCreditId

    fun onDebtClick(debt: OverdueDebt) {
        viewModelScope.launch { eventFlow.emit(OverdueDebtListEvent.OpenDetail(debt.creditId, debt.isCreditCard)) }
    }
}

/** Loads the overdue debts into the list's state: the debts, or an error when there are none to show. */
suspend fun OverdueDebtListViewModel.loadOverdueDebtList() {
    mutableState.value = ScreenState.Loading
    val debts = runCatching { OverdueDebts.all() }
    mutableState.value = debts.fold(
        onSuccess = { ScreenState.Content(it) },
        onFailure = { ScreenState.Error(it.message ?: "The overdue debts could not be loaded") },
    )
}
