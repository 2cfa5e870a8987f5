package menuscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.selfemployed.menu.PrideTixViewModel
import androidx.compose.ui.res.stringResource
import snackbar.SempSnackBarAction
import state.SempMenuUiState

/**
 * The self-employed menu: while loading, nothing but the loading state; on an error, its title and
 * a close button ([onDismiss]); once loaded, the menu's title and its widgets, then its footer.
 */
@Composable
fun SempMenuScreen(
    viewModel: PrideTixViewModel,
    onDismiss: () -> Unit,
    onRedirect: (String) -> Unit,
) {
    when (val state = viewModel.uiState.collectAsState().value) {
        SempMenuUiState.Loading -> Text("Loading")
        is SempMenuUiState.Error -> Column {
            Text(state.error.title)
            Text("Close", Modifier.clickable { onDismiss() })
        }
        is SempMenuUiState.Success -> Column {
            Text(state.data.title)
            viewModel.widgetsState.collectAsState().value.forEach { it() }
            viewModel.footerWidgetsState.collectAsState().value.forEach { it() }
        }
    }
    // The last snackbar the menu's actions sent; its button opens the button's link.
    viewModel.eventsFlow.collectAsState(initial = null).value?.let { snackBar ->
        Text(snackBar.message)
        val button = snackBar.snackBarTypes as? SempSnackBarAction.Button
        button?.link?.let { link -> Text(stringResource(button.textId), Modifier.clickable { onRedirect(link) }) }
    }
}
