// Stand-in for CA2.a, a minified modifier helper of Jetpack Compose UI (served only as an AAR), as compiled
// Compose code calls it: l adds a block that sets the element's semantics (its test tag) to a modifier.
package CA2

import Z4.asSemantics
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsModifier

object a {
    @JvmStatic
    fun l(modifier: Any?, block: Function1<*, *>): Modifier =
        (modifier as? Modifier ?: Modifier).then(SemanticsModifier(false, false, block.asSemantics()))
}
