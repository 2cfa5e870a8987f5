package statementhistoryui

import actions.ActionInterface
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.flow.screen.DradaLioStore
import app.loan.state.LoadState
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils

/**
 * The statement history of a contract: a progress indicator while it loads, then each statement's
 * title, hint and status, a tap handing its click action to [onAction]; a message's title and text;
 * or the error banner's title, text and button, which runs [onButton].
 */
@Composable
fun DradaLioContent(viewModel: DradaLioStore, onAction: (ActionInterface) -> Unit, onButton: () -> Unit) {
    val state by viewModel.state.collectAsState()
    Column {
        when (val current = state) {
            LoadState.Loading -> CircularProgressIndicator()
            is LoadState.Success -> current.renderModels.filter { it.visible }.forEach { item ->
                Column(modifier = Modifier.clickable { onAction(item.clickAction) }) {
                    Text(SegmentTextUtils.resolveString(item.title))
                    if (item.hintVisible) Text(SegmentTextUtils.resolveString(item.hint))
                    if (item.valueVisible) Text(SegmentTextUtils.resolveString(item.value))
                }
            }
            is LoadState.Empty -> {
                Text(current.title)
                Text(current.subtitle)
            }
            is LoadState.Error -> {
                Text(SegmentTextUtils.resolveString(current.error.title))
                Text(SegmentTextUtils.resolveString(current.error.subtitle))
                current.error.bottomButtonText?.let { TextButton(onClick = onButton) { Text(SegmentTextUtils.resolveString(it)) } }
            }
        }
    }
}
