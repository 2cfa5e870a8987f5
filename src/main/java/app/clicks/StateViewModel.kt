/*
 * Holds a screen's UiState, starting at Loading, and a stream of click events. Each onAction call
 * launches the subclass's runAction in viewModelScope and passes this view model, so the action
 * can call setUiState or emit through mutableEvents while observers read uiState and events.
 */
package app.clicks

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import state.SnapshotStateFactory
import state.MutableStateHolder
import viewmodel.BaseViewModel

abstract class StateViewModel : BaseViewModel(), ClickListener {

    val uiStateHolder: MutableStateHolder<UiState> = SnapshotStateFactory.mutableStateOf(UiState.Loading)
    val mutableEvents = MutableSharedFlow<ClickEvent>()

    val uiState: UiState get() = uiStateHolder.value

    val events: SharedFlow<ClickEvent> = mutableEvents.asSharedFlow()

    fun setUiState(newState: UiState) {
        uiStateHolder.value = newState
    }

    /** The action that a click runs; each screen's view model gives its own. */
    abstract suspend fun runAction(viewModel: StateViewModel)

    override fun onAction() {
        viewModelScope.launch {
            runAction(this@StateViewModel)
        }
    }
}
