package ui.status

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** A full-screen status: its picture, title and the button that goes on ([buttonText], [onButtonClick]). */
@Composable
fun StatusScreen(buttonText: String, title: String, icon: Int, onButtonClick: () -> Unit) {
    Column {
        Icon(painterResource(icon), contentDescription = null)
        Text(title)
        Button(onClick = onButtonClick) { Text(buttonText) }
    }
}
