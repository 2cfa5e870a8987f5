package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The shapes of list items: a selected item sits on a rounded highlight. */
object ItemShapes {
    val Selected: Shape = RoundedCornerShape(12.dp)
    val Default: Shape = RoundedCornerShape(0.dp)
}
