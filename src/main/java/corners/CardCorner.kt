package corners

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The corner of a card surface. */
object CardCorner

/** The radius of a card's corners. */
fun CardCorner.radius(): Dp = 16.dp
