// Stand-in for androidx.compose.ui.focus (Jetpack Compose UI, served only as an AAR): focus requests are
// remembered as flags; there is no real focus without drawn views.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

class FocusRequester {
    var focusRequested: Boolean = false
        private set

    fun requestFocus() {
        focusRequested = true
    }

    fun freeFocus(): Boolean {
        focusRequested = false
        return true
    }

    companion object {
        val Default = FocusRequester()
    }
}

interface FocusManager {
    fun clearFocus(force: Boolean = false)
    fun moveFocus(focusDirection: Int): Boolean
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = this
fun Modifier.onFocusChanged(onFocusChanged: (Any) -> Unit): Modifier = this
