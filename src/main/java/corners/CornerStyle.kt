package corners

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The corner styles of the cells' backgrounds. */
enum class CornerStyle { REGULAR }

/** The radius of a corner of [style]. */
fun cornerRadius(style: CornerStyle): Dp = when (style) {
    CornerStyle.REGULAR -> 12.dp
}
