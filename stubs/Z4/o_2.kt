// Stand-in for Z4.o_2, the minified semantics modifier of Jetpack Compose UI (served only as an AAR), as
// compiled Compose code calls it: b is Modifier.semantics(mergeDescendants, properties).
package Z4

import androidx.compose.ui.Modifier
import androidx.compose.ui.f_2
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object o_2 {
    @JvmStatic
    fun b(modifier: f_2, properties: Function1<*, *>, mergeDescendants: Boolean): Modifier =
        (modifier as? Modifier ?: Modifier).then(SemanticsModifier(mergeDescendants, false, properties.asSemantics()))
}

/** A compiled semantics block (taking the receiver as its one argument) as the modifier's block. */
@Suppress("UNCHECKED_CAST")
fun Function1<*, *>.asSemantics(): SemanticsPropertyReceiver.() -> Unit {
    val block = this as Function1<Any?, Any?>
    return { block(this) }
}
