/*
 * Lays out a hint sheet in Compose as one full-width column with 16dp padding: the sheet's title,
 * then each hint's title and optional subtitle, then a full-width button whose tap calls onClose.
 */
package hintsheetui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.lorrorex.StatementsLorroRexModel

/** The statements' hint sheet: its title, each hint's title and subtitle, and the button that closes it. */
object LorroRexScreen {

    @JvmStatic
    @Composable
    fun content(
        title: String,
        button: String,
        items: List<StatementsLorroRexModel>,
        onClose: () -> Unit,
        composer: g4.Composer?,
        changed: Int,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = title)
            // Hints appear in list order, each title 12dp below what comes before it; an empty
            // list leaves only the title and the button.
            items.forEach { item ->
                Text(text = item.title, modifier = Modifier.padding(top = 12.dp))
                // A hint with a null subtitle shows only its title.
                item.subtitle?.let { Text(text = it) }
            }
            Button(onClick = onClose, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) { Text(text = button) }
        }
    }
}
