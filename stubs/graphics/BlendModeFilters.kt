// Stand-in for graphics.BlendModeFilters, Jetpack Compose UI's platform blend-mode colour filter (served only as
// an AAR) under the name compiled Compose code calls it by: a tint with a Compose blend mode code as Android's
// colour filter.
package graphics

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class BlendModeFilters private constructor() {
    fun create(color: Color, blendMode: Int): ColorFilter =
        PorterDuffColorFilter(color.toArgb(), PorterDuffModes.toPorterDuffMode(blendMode))

    companion object {
        @JvmField
        val INSTANCE = BlendModeFilters()
    }
}
