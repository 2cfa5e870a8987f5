package selectpanel

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import clicks.appClickable

/**
 * A panel listing [items] to choose from, each shown as its text; a pressed one goes to [onSelect].
 * In the compiled form the expenses' ListLambda runs it again with the same arguments.
 */
fun renderSelectPanel(changed: Int, updatedChanged: Int, composer: androidx.compose.runtime.Composer?, items: List<*>, onSelect: (Any?) -> Unit) {
    Column {
        items.forEach { item ->
            Text(text = item.toString(), modifier = Modifier.appClickable(role = Role.Button) { onSelect(item) })
        }
    }
}
