package pridetix

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.errors.MenuViewModel
import c4.C2

/**
 * The menu's configuration screen: its title, each configurable widget (a tap shows or hides it),
 * and the settings cell, which saves the configuration and closes the screen.
 */
@Composable
fun SempConfigurationScreen(viewModel: MenuViewModel, onFinishScreen: () -> Unit) {
    val screen = viewModel.screenState.collectAsState().value
    val widgets = viewModel.widgetsState.collectAsState().value
    Column {
        Text(screen.screenTitle)
        widgets.forEach { widget ->
            Text(
                widget.settingsTitle,
                Modifier.testTag(widget.id).clickable(enabled = widget.canChangeVisibility) {
                    viewModel.onWidgetVisibilityChanged(widget.id, !widget.isVisible)
                },
            )
        }
        SettingsButtonContent(screen, viewModel, onFinishScreen, C2()).Content()
    }
}
