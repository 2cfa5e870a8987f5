/*
 * Lays out a top bar as a single row: one navigation button, an optional title, then one button
 * for each action in the set's iteration order. Each button is described to screen readers through
 * its contentDescription semantics. Taps go straight to the caller's callbacks, and the toolbar
 * keeps no state of its own.
 */
package app.toolbar

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.toolbar.model.NavigationIcon
import app.toolbar.model.ToolbarAction
import app.toolbar.model.ToolbarStyle
import ru.sber.nova.composecore.utils.segment.Text as SegmentText

/**
 * The screen's top bar: the navigation button ([navigationIcon], tapped: [onNavigationClick]), the
 * [title] and the [actions] (tapped: [onActionClick] with the action).
 */
@Composable
fun Toolbar(
    onNavigationClick: () -> Unit,
    style: ToolbarStyle,
    title: SegmentText? = null,
    navigationIcon: NavigationIcon = NavigationIcon.Back,
    actions: Set<ToolbarAction> = emptySet(),
    onActionClick: (ToolbarAction) -> Unit = {},
) {
    // The segment title can only be resolved to a string against an Android context.
    val context = LocalContext.current
    Row {
        IconButton(
            onClick = onNavigationClick,
            modifier = Modifier.semantics { contentDescription = navigationIcon.contentDescription },
        ) {}
        // With no title, the row holds only the buttons.
        if (title != null) {
            Text(title.resolve(context).toString())
        }
        // Because actions is a Set, two data-class actions equal in every field show as one
        // button. An empty set leaves only the navigation button and the title.
        actions.forEach { action ->
            IconButton(
                onClick = { onActionClick(action) },
                modifier = Modifier.semantics { contentDescription = action.contentDescription },
            ) {}
        }
    }
}
