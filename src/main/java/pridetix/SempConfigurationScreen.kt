package pridetix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.errors.MenuViewModel
import c4.C2
import common.labels.PrideTixBackendRepository

/**
 * The menu's configuration screen: its title, the configurable widgets' rows (each with the switch
 * that shows or hides it), and the settings cell, which saves the configuration and closes the screen.
 */
@Composable
fun SempConfigurationScreen(viewModel: MenuViewModel, onFinishScreen: () -> Unit) {
    val screen = viewModel.screenState.collectAsState().value
    // The rows follow the view model's widgets.
    val widgets = remember { mutableStateOf(viewModel.widgetsState.value) }
    LaunchedEffect(viewModel) { viewModel.widgetsState.collect { widgets.value = it } }
    Column {
        Text(screen.screenTitle)
        MenuListContent(widgets, viewModel, remember { PrideTixBackendRepository() }, false).Content(PaddingValues(0.dp))
        SettingsButtonContent(screen, viewModel, onFinishScreen, C2()).Content()
    }
}
