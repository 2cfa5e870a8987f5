package toolbar

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** The state of a screen's navigation toolbar. */
class ToolbarState

@Composable
fun rememberToolbarState(): ToolbarState = remember { ToolbarState() }

/** A toolbar with a back button that calls [onBack]. */
@Composable
fun NavigationToolbar(state: ToolbarState, background: Color, onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(painterResource(android.R.drawable.ic_menu_revert), contentDescription = "Back")
    }
}
