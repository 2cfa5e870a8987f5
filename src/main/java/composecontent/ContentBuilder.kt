package composecontent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.compose.render.renderContainer
import app.structure.ComposeCardData

/**
 * The compose card's content (ComposeViewHolder): the checklist of the card that [state] holds, drawn
 * anew when a bind replaces the card; nothing while it is null. The holder hands on no callback, so a
 * tap on the card's button goes nowhere from here.
 */
@Composable
fun ContentBuilder(state: State<ComposeCardData?>) {
    renderContainer(dataProvider = { state.value }, onEvent = {})
}
