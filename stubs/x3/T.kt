// Stand-in for x3.T, the minified Crossfade of Jetpack Compose Animation (served only as an AAR), as compiled
// Compose code calls it: a() takes the target state, modifier, animation spec, label and the content lambda
// (state, composer, changed), then the composer and flags.
package x3

import androidx.compose.animation.Crossfade
import androidx.compose.ui.Modifier

object T {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(targetState: Any?, modifier: Any?, animationSpec: Any?, label: String?, content: Any, composer: Any?, changed: Int, defaults: Int) {
        val block = content as Function3<Any?, Any?, Any?, Any?>
        Crossfade(targetState, modifier as? Modifier ?: Modifier, label = label ?: "Crossfade") { state -> block(state, composer, 0) }
    }
}
