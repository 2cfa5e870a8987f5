package base

import androidx.lifecycle.viewModelScope
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A screen's view model that takes actions [A] from its screen, keeps one state [S] and sends
 * one-off events [E]. Each action is handled in its own coroutine on the feature's dispatcher;
 * its [ActionResult] sets the state (where it names one) and sends its events.
 */
abstract class BaseViewModel<S, A, E>(
    private val coroutineDispatchers: CoroutineDispatchers,
) : viewmodel.BaseViewModel() {

    private val mutableState: MutableStateFlow<S> by lazy { MutableStateFlow(getInitialState()) }
    private val mutableEvents = MutableSharedFlow<E>(extraBufferCapacity = 16)

    val state: StateFlow<S> get() = mutableState
    val events: SharedFlow<E> get() = mutableEvents

    abstract fun getInitialState(): S

    /** Handles [action] in [state]; null drops the action. */
    protected abstract suspend fun handleAction(action: A, state: S?): ActionResult<*, *>?

    fun onAction(action: A) {
        viewModelScope.launch(coroutineDispatchers.dispatcher()) {
            val result = handleAction(action, mutableState.value) ?: return@launch
            @Suppress("UNCHECKED_CAST")
            (result.state as S?)?.let { mutableState.value = it }
            @Suppress("UNCHECKED_CAST")
            result.events.forEach { sendEvent(it as E) }
        }
    }

    protected fun reduceState(reducer: (S) -> S) {
        mutableState.value = reducer(mutableState.value)
    }

    protected fun sendEvent(event: E) {
        mutableEvents.tryEmit(event)
    }
}
