/*
 * Renders nothing until the view model holds an actions screen, then lists each section's title
 * followed by its items as tappable texts.
 */
package actionsscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.FragmentActivity
import actionsmodel.PrideTixActionsViewModel
import app.selfemployed.menu.PrideTixActionHandler

/**
 * The actions sheet's sections: each section's title and its items; a tap hands the item's action
 * to [repository], then [onActionHandled] runs.
 */
@Composable
fun ActionsView(
    modifier: Modifier,
    repository: PrideTixActionHandler,
    handler: PrideTixActionsViewModel,
    activity: FragmentActivity?,
    onActionHandled: () -> Unit,
) {
    // Draws nothing while actionsScreen is still null, which holds until loadActions has been
    // called.
    val screen = handler.actionsScreen.value ?: return
    Column(modifier) {
        screen.sections.forEach { section ->
            Text(section.title)
            section.items.forEach { item ->
                Text(
                    item.title,
                    Modifier.testTag(item.id).clickable {
                        // With a null activity the item's action is skipped, but onActionHandled
                        // below still runs.
                        activity?.let { repository.handleAction(it, item.action) }
                        onActionHandled()
                    },
                )
            }
        }
    }
}
