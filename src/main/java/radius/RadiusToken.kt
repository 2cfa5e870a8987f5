package radius

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The corner radii of the design: each token names where it is used. */
enum class RadiusToken(val value: Dp) {
    Small(8.dp),
    Card(12.dp),
    Section(16.dp),
}

/** The radius that a token stands for. */
fun cornerRadius(token: RadiusToken): Dp = token.value
