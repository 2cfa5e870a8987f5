// Stand-in for y3.l, minified animation specs of Jetpack Compose's animation core (served only as an AAR), as
// compiled Compose code calls them: e is tween(duration, delay, easing).
package y3

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object l {
    @JvmStatic
    fun e(durationMillis: Int, delayMillis: Int, easing: Any?, defaults: Int): TweenSpec<Float> =
        tween(durationMillis, delayMillis, (easing as? androidx.compose.animation.core.Easing) ?: FastOutSlowInEasing)
}
