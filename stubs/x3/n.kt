// Stand-in for x3.n, the minified AnimatedContent of Jetpack Compose Animation (served only as an AAR), as
// compiled Compose code calls it: a() takes the target state, modifier, transition spec, alignment, label,
// content key and the content lambda (scope, state, composer, changed), then the composer and flags.
package x3

import androidx.compose.animation.AnimatedContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object n {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(targetState: Any?, modifier: Any?, transitionSpec: Any?, contentAlignment: Any?, label: String?,
        contentKey: Any?, content: Any, composer: Any?, changed: Int, defaults: Int) {
        val block = content as Function4<Any?, Any?, Any?, Any?, Any?>
        AnimatedContent(targetState, modifier as? Modifier ?: Modifier, transitionSpec,
            contentAlignment as? Alignment ?: Alignment.TopStart, label ?: "AnimatedContent") { state ->
            block(this, state, composer, 0)
        }
    }
}
