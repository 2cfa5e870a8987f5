package alert

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import banner.BannerState

/** A failed request's alert in place of the screen: its title, text and button, which dismisses it. */
@Composable
fun AlertScreen(alert: BannerState.Alert, onDismiss: () -> Unit) {
    Column(modifier = Modifier) {
        Text(text = alert.title.text.toString())
        Text(text = alert.message.text.toString())
        val button = alert.onActionClick ?: alert.confirmationAction
        if (button != null) {
            Button(onClick = onDismiss) { Text(text = button.text.toString()) }
        }
    }
}
