package notescreen

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import insurance.note.InsuranceNoteStore
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.insurance.display.contract.note.details.di.InsuranceContractNoteApi

/** The note details screen: the contract's title, then the note's title and text, as the activity's store has them. */
fun NoteDetailsContent() {
    val activity = LocalContext.current as ComponentActivity
    val store = ViewModelProvider(activity, ServiceLocator.get(InsuranceContractNoteApi::class.java).getNoteDetailsProvider())[InsuranceNoteStore::class.java]
    val state = store.stateFlow.collectAsState().value
    Column {
        when (state) {
            is InsuranceNoteStore.State.Loading -> Text("Loading")
            is InsuranceNoteStore.State.Content -> {
                state.contractTitle?.let { Text(it) }
                Text(state.title)
                Text(state.text)
            }
            is InsuranceNoteStore.State.Error -> Text(state.message)
        }
    }
}
