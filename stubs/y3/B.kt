// Stand-in for y3.B, minified easing curves of Jetpack Compose's animation core (served only as an AAR), as
// compiled Compose code calls them: B.e is FastOutSlowInEasing, whose b() transforms a fraction.
package y3

import androidx.compose.animation.core.FastOutSlowInEasing

object B {
    @JvmField
    val e: Curve = Curve()

    class Curve {
        fun b(fraction: Float): Float = FastOutSlowInEasing.transform(fraction)
    }
}
