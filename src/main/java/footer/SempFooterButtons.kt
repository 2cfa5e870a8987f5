package footer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import shop.currency.SempFooterButton

/** The self-employed screens' footer: its buttons side by side, each running its click. */
@Composable
internal fun SempFooterButtons(buttons: List<SempFooterButton>) {
    Row(modifier = Modifier.fillMaxWidth()) {
        buttons.forEach { button ->
            Text(button.title, modifier = Modifier.clickable(onClick = button.onClick))
        }
    }
}
