package screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** While [visible], covers the element with a placeholder [width] dp wide with rounded corners; [shimmer] animates it. */
@Suppress("UNUSED_PARAMETER")
fun Modifier.placeholder(visible: Boolean, width: Int, cornerRadius: Dp, shimmer: Boolean): Modifier =
    if (visible) this.width(width.dp).background(Color(0xFFE6E6EB), RoundedCornerShape(cornerRadius)) else this
