// Stand-in for graphics.TintColorFilter, Jetpack Compose UI's BlendModeColorFilter (served only as an AAR) under
// the name compiled Compose code makes it by: the tint, its blend mode code and the platform filter.
package graphics

import androidx.compose.ui.graphics.Color

class TintColorFilter(val color: Color, val blendMode: Int, val nativeColorFilter: android.graphics.ColorFilter)
