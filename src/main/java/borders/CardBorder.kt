package borders

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The border of a card: [width] dp in [color]. */
fun cardBorder(color: Color, width: Int): BorderStroke = BorderStroke(width.dp, color)
