// Stand-in for composelambda.ComposableContent, a minified name of the composable content lambda of
// Jetpack Compose (served only as an AAR), as compiled Compose code names it: content run with no arguments.
package composelambda

import androidx.compose.runtime.Composable

fun interface ComposableContent {
    @Composable
    fun invoke()
}
