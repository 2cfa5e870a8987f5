package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable

/**
 * The app's theme around a view's Compose content. The content block may hand back a compiled
 * composable lambda (a (composer, changed) function, as the decompiled *Content classes are):
 * that lambda is then run with the current composer.
 */
@Composable
fun ComposeTheme(content: @Composable () -> Any?) {
    val result = content()
    if (result is Function2<*, *, *>) {
        invokeComposable(result, currentComposer, 0)
    }
}
