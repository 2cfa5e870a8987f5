// Stand-in for the composition locals and modifiers of androidx.compose.ui.platform (Jetpack Compose UI,
// served only as an AAR). The view that runs the content provides LocalContext, LocalView and LocalDensity.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.node.TestTagElement
import androidx.compose.ui.unit.Density

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
val LocalDensity = staticCompositionLocalOf<Density> { Density(1f) }

val LocalFocusManager = staticCompositionLocalOf<FocusManager> {
    object : FocusManager {
        override fun clearFocus(force: Boolean) {}
        override fun moveFocus(focusDirection: Int): Boolean = false
    }
}

interface SoftwareKeyboardController {
    fun show()
    fun hide()
}

/** Hides and shows the keyboard through the InputMethodManager of the view that runs the content. */
val LocalSoftwareKeyboardController = compositionLocalOf<SoftwareKeyboardController?> {
    null
}

internal class ViewKeyboardController(private val view: View) : SoftwareKeyboardController {
    private val imm get() = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

    override fun show() {
        imm?.showSoftInput(view, 0)
    }

    override fun hide() {
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Modifier.testTag(tag: String): Modifier = then(TestTagElement(tag))

fun rememberNestedScrollInteropConnection(): NestedScrollConnection = object : NestedScrollConnection {}
