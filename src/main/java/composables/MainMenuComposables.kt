package composables

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import menuitems.MenuItem
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/** The self-employed main menu's composables. */
object MainMenuComposables {

    /** One menu item: its text, a tap on which goes to [onAction] with the item's id (and no analytics data). */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun ItemsContent(
        content: MenuItem,
        onAction: Function2<String, Any?, Unit>,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        when (content) {
            is MenuItem.Action -> Text(content.id, modifier.clickable { onAction(content.id, null) })
        }
    }
}
