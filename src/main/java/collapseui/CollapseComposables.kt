package collapseui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fieldlist.FieldList

/** The collapsible block's content as compiled Java Compose lambdas call it. */
object CollapseComposables {
    /** The title, which asks openListener for the other state when tapped; the rows only while open. */
    @JvmStatic
    @Composable
    fun Content(
        title: String,
        fields: FieldList,
        open: Boolean,
        openListener: (Boolean) -> Unit,
        modifier: Modifier,
        composer: Any?,
        changed: Int,
    ) {
        Column(modifier = modifier) {
            Text(text = title, modifier = Modifier.clickable { openListener(!open) })
            if (open) {
                fields.items.forEach { Text(text = it.toString()) }
            }
        }
    }
}
