package insurance.note

import dependencies.FeatureDependencies
import kotlinx.coroutines.flow.MutableStateFlow
import notestate.NoteDetailsState
import viewmodel.BaseViewModel

/** The note details screen's store: loads one contract note and publishes it through [stateFlow]. */
class InsuranceNoteStore(private val dependencies: FeatureDependencies) : BaseViewModel() {

    @JvmField
    val stateFlow = MutableStateFlow<NoteDetailsState>(NoteDetailsState.Loading)

    /** Loads the note [noteId]; [contractTitle] heads the screen when given, the note's title and text follow. */
    fun loadNote(noteId: String, contractTitle: String?) {
        stateFlow.value = NoteDetailsState.Loading
        stateFlow.value = runCatching { dependencies.gateway.note(noteId) }
            .fold(
                { NoteDetailsState.Content(contractTitle, it.date, listOf(it.title, it.text)) },
                { NoteDetailsState.Error(it.message ?: "The note could not be loaded") },
            )
    }
}
