package overduedebt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import base.ScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

sealed class OverdueDebtDetailEvent {
    /** Leave the details: back to the list it was opened from, or out of the screen. */
    data class Close(val backToList: Boolean) : OverdueDebtDetailEvent()
}

/** The details of the overdue debt on one credit. */
class OverdueDebtDetailViewModel : ViewModel() {

    private val mutableState = MutableStateFlow<ScreenState<OverdueDebt>>(ScreenState.Loading)
    val state: StateFlow<ScreenState<OverdueDebt>> = mutableState

    var isExpanded: Boolean = false
        private set
    var isCreditCard: Boolean = false
        private set
    private var isFromOverdueDebtListScreen = false
    private var creditId: String = ""

    private val eventFlow = MutableSharedFlow<OverdueDebtDetailEvent>(extraBufferCapacity = 1)
    val events: Flow<OverdueDebtDetailEvent> = eventFlow

    /**
     * Sets the screen up for [creditId], starting from [initialState], and loads the debt; an
     * already loaded debt of the same credit is kept unless [isForce].
     */
    fun setup(
        creditId: String,
        isExpanded: Boolean,
        isCreditCard: Boolean,
        isFromOverdueDebtListScreen: Boolean,
        isForce: Boolean,
        initialState: ScreenState<OverdueDebt>,
    ) {
        val loaded = (mutableState.value as? ScreenState.Content)?.data
        this.isExpanded = isExpanded
        this.isCreditCard = isCreditCard
        this.isFromOverdueDebtListScreen = isFromOverdueDebtListScreen
        if (!isForce && loaded != null && loaded.creditId == creditId) return
        this.creditId = creditId
        mutableState.value = initialState
        val debt = OverdueDebts.find(creditId)
        mutableState.value = if (debt != null) ScreenState.Content(debt) else ScreenState.Error("No overdue debt on credit $creditId")
    }

    fun onCloseClick() {
        viewModelScope.launch { eventFlow.emit(OverdueDebtDetailEvent.Close(isFromOverdueDebtListScreen)) }
    }
}
