package notescreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import insurance.note.NoteDetailsScreenContent
import ru.melrano.mobile.feature.efs.insurance.display.contract.note.details.presentation.NoteDetailsActivity

/** The note details screen's content: the first commit's compiled content of its activity. */
@Composable
fun NoteDetailsContent() {
    NoteDetailsScreenContent(LocalContext.current as NoteDetailsActivity).invoke(currentComposer, 0)
}
