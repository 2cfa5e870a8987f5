/*
 * Draws the landlords settings screen from the view model's state and sends every tap back as a
 * SettingsAction. One effect asks for the estates and then listens for one-off events, which only
 * set or clear an error line kept locally. The body shows a progress indicator, the error's title
 * or the estate list, depending on the state.
 */
package landlordssettingsui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import landlords.settings.LandlordsSettingsViewModel
import landlords.settings.SettingsAction
import presentation.SempLandlordsSettingsState
import presentation.SettingsEvent

/**
 * The landlords settings screen: the landlord's estates, each shown or hidden; tapping one opens
 * its sheet, whose button hides or shows it. The estates load when the screen first shows.
 */
@Composable
internal fun LandlordsSettingsContent(viewModel: LandlordsSettingsViewModel) {
    val state = viewModel.state.collectAsState().value
    val error = remember { mutableStateOf<String?>(null) }
    // The effect is keyed to the view model, so the fetch and the collection run once per view
    // model. Collecting never returns, so the fetch has to be sent before it.
    LaunchedEffect(viewModel) {
        viewModel.onAction(SettingsAction.FetchSettingsAction)
        viewModel.events.collect { event ->
            when (event) {
                is SettingsEvent.ShowError -> error.value = event.error
                // A starting update clears the last error. The sheet event needs nothing here,
                // because the sheet is drawn from the state's selected estate.
                SettingsEvent.UpdateStarted -> error.value = null
                SettingsEvent.ShowBottomSheet -> Unit
            }
        }
    }
    Column {
        TextButton(onClick = { viewModel.onAction(SettingsAction.OnBackPressedAction) }) { Text("Back") }
        Text("Real estate settings")
        when (state) {
            SempLandlordsSettingsState.Initial -> CircularProgressIndicator()
            is SempLandlordsSettingsState.Error -> Text(state.alert.title)
            is SempLandlordsSettingsState.Success -> {
                state.estates.forEach { estate ->
                    val hidden = estate.isHidden ?: false
                    Text(
                        text = "${estate.label}: ${if (hidden) "hidden" else "shown"}",
                        modifier = Modifier.clickable { viewModel.onAction(SettingsAction.OpenBottomSheet(estate)) },
                    )
                }
                state.selectedEstate?.let { estate ->
                    val hidden = estate.isHidden ?: false
                    Text(estate.label)
                    // The button sends the estate with its hidden flag flipped, and isHideClick is
                    // true when the flip hides it. A null flag counts as shown, so the first tap
                    // hides.
                    Button(onClick = {
                        viewModel.onAction(SettingsAction.UpdateStateAction(estate.copy(isHidden = !hidden), isHideClick = !hidden))
                    }) { Text(if (hidden) "Show" else "Hide") }
                }
            }
        }
        error.value?.let { Text(it) }
    }
}
