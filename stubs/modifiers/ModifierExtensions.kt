// Stand-in for modifiers.ModifierExtensions, minified Jetpack Compose Modifier helpers (served only as an AAR), in
// the form compiled Compose code calls them.
package modifiers

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

object ModifierExtensions {
    @JvmStatic
    fun fillMaxSize(modifier: Modifier): Modifier = (modifier as? Modifier ?: Modifier).fillMaxSize()
}
