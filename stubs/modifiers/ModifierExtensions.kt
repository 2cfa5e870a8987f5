// Stand-in for modifiers.ModifierExtensions, minified Jetpack Compose Modifier helpers (served only as an AAR), in
// the form compiled Compose code calls them.
package modifiers

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.f_2

object ModifierExtensions {
    @JvmStatic
    fun fillMaxSize(modifier: f_2): Modifier = (modifier as? Modifier ?: Modifier).fillMaxSize()
}
