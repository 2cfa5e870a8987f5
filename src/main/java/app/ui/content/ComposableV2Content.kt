package app.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.ui.actions.ModelText

/** The title-and-subtitle widget's content: the presenter's current text model, centred. */
@Composable
fun ComposableV2Content(presenter: TitleSubtitlePresenter) {
    ModelText(presenter.state.collectAsState().value)
}
