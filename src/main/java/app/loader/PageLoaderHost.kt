package app.loader

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

/** Shows [pageLoader]'s current message with its action button; nothing when none is shown. */
@Composable
fun PageLoaderHost(pageLoader: PageLoader) {
    val shown = pageLoader.current.collectAsState().value ?: return
    Row {
        Text(shown.message)
        TextButton(onClick = { pageLoader.performAction() }) {
            Text(shown.actionTitle)
        }
    }
}
