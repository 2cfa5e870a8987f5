package units

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** A length in pixels as dp, with the density of the composition. */
@Composable
fun pxToDp(px: Float): Dp = Dp(px / LocalDensity.current.density)

/** A size of the given width and height in pixels. */
fun sizeOf(width: Int, height: Int): Size = Size(width.toFloat(), height.toFloat())
