// Stand-in for Pt4.J, a minified semantics helper of Jetpack Compose UI (served only as an AAR), as compiled
// Compose code calls it: a adds a semantics block to a modifier inside the caller's replace group.
package Pt4

import Z4.asSemantics
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsModifier

object J {
    @JvmStatic
    fun a(composer: Any?, mergeDescendants: Boolean, modifier: Any?, properties: Function1<*, *>, groupKey: Int): Modifier =
        (modifier as? Modifier ?: Modifier).then(SemanticsModifier(mergeDescendants, false, properties.asSemantics()))
}
