package insurance.note

import dependencies.FeatureDependencies
import kotlinx.coroutines.flow.MutableStateFlow
import viewmodel.BaseViewModel

/** The note details screen's store: loads one contract note and publishes it through [stateFlow]. */
class InsuranceNoteStore(private val dependencies: FeatureDependencies) : BaseViewModel() {

    sealed class State {
        data object Loading : State()
        data class Content(val contractTitle: String?, val title: String, val text: String) : State()
        data class Error(val message: String) : State()
    }

    val stateFlow = MutableStateFlow<State>(State.Loading)

    /** Loads the note [noteId]; [contractTitle] heads the screen when given. */
    fun loadNote(noteId: String, contractTitle: String?) {
        stateFlow.value = State.Loading
        stateFlow.value = runCatching { dependencies.gateway.note(noteId) }
            .fold({ State.Content(contractTitle, it.title, it.text) }, { State.Error(it.message ?: "The note could not be loaded") })
    }
}
