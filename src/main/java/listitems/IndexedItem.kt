package listitems

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** A list's placeholder row, shown at a position while the row's content loads. */
object IndexedItem {
    /** Draws the placeholder of row [index]; [changed] and [defaults] are the compiled call's flags. */
    @JvmStatic
    @Composable
    fun Content(index: Int, changed: Int, defaults: Int, modifier: Modifier, composer: Any?) {
        Box((modifier as? Modifier ?: Modifier).height(72.dp).testTag("list_placeholder_$index"))
    }
}
