package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The app's design-system theme around composable content. Content that hands back a compiled
 * composable (a function of the composer and its change flags) is run with the current composer.
 */
@Composable
fun AppTheme(content: () -> Any?) {
    val result = content()
    if (result is Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        (result as Function2<Any?, Int, Any?>).invoke(currentComposer, 1)
    }
}
