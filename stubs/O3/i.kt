// Stand-in for O3.i, the minified shapes helper of Jetpack Compose Foundation (androidx.compose.foundation.shape,
// served only as an AAR), as compiled Compose code calls it: a is CircleShape, b() a RoundedCornerShape with one
// radius for every corner.
package O3

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object i {
    @JvmField
    val a: RoundedCornerShape = CircleShape

    @JvmStatic
    fun b(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))

    @JvmStatic
    fun b(radius: Int): RoundedCornerShape = RoundedCornerShape(Dp(radius.toFloat()))
}
