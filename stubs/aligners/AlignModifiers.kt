// Stand-in for aligners.AlignModifiers, a Jetpack Compose foundation helper (served only as an AAR) under the
// name compiled Compose code calls it by: align() places a child of a row. Nothing is measured, so the
// modifier is given back as it is.
package aligners

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object AlignModifiers {
    @JvmStatic
    fun align(alignment: Alignment.Vertical, modifier: Modifier): Modifier = modifier
}
