/*
 * Frames the actions sheet's content in a column and, when asked, closes the sheet on a back press
 * through a callback it registers with the hosting activity's back dispatcher while the composable
 * is shown.
 */
package bottomsheet

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/** The menu's actions sheet frame: its content, and a back press that closes it where asked. */
object TextFormatter {
    @Composable
    fun Content(
        state: ActionsState,
        modifier: Modifier,
        setEnableBackPressedCallback: Boolean,
        onClose: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        // Null when the context is no ComponentActivity; then no callback is registered.
        val activity = LocalContext.current as? ComponentActivity
        if (setEnableBackPressedCallback) {
            DisposableEffect(activity) {
                val callback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Disabling first lets later back presses reach other callbacks instead of
                        // calling onClose again.
                        isEnabled = false
                        onClose()
                    }
                }.also { activity?.onBackPressedDispatcher?.addCallback(it) }
                // Removing the callback when the effect leaves stops it from outliving the sheet.
                onDispose { callback.remove() }
            }
        }
        Column(modifier) { content() }
    }
}
