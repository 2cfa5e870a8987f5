package common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** What a short error shows: its message. */
interface ShortErrorInfo {
    val message: String
}

/** A short error: its message, a button that retries with it and one that closes it. */
@Composable
fun <T : ShortErrorInfo> ShortError(error: T, onRetry: (T) -> Unit, onDismiss: () -> Unit) {
    Column {
        Text(error.message)
        Button(onClick = { onRetry(error) }) { Text("Try again") }
        TextButton(onClick = onDismiss) { Text("Close") }
    }
}
