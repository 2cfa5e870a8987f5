/*
 * Wraps two unrelated behaviours in one Function1, chosen by kind according to which constructor
 * ran. The kind-0 form, built by StatusBarColorEffect, calls b on its Sx.b with the color and with
 * whether the context is not in night mode, then returns an EmptyDisposableEffectResult. The
 * kind-1 form draws a circle filled with a radial gradient from color to transparent, taking its
 * center and radius from its two DrawScope lambdas.
 */
package app.contract.compose

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import theme.ThemeUtils

class ContentLambda : Function1<Any?, Any?> {
    val kind: Int
    val color: Color
    val first: Any?
    val second: Any?

    constructor(color: Color, first: Function1<*, *>, second: Function1<*, *>) {
        kind = 1
        this.color = color
        this.first = first
        this.second = second
    }

    constructor(first: Sx.b, color: Color, second: Context) {
        kind = 0
        this.first = first
        this.color = color
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = if (kind == 0) {
        val isLight = !ThemeUtils.isNightMode(second as Context)
        (first as Sx.b).b(color, isLight)
        EmptyDisposableEffectResult()
    } else {
        // Kind 1 requires p1 to be a DrawScope, while kind 0 ignores p1.
        val drawScope = p1 as DrawScope
        val centerOf = first as (DrawScope) -> Offset
        val radiusOf = second as (DrawScope) -> Number
        val brush = Brush.radialGradient(
            listOf(color, Color.Transparent),
            centerOf(drawScope),
            radiusOf(drawScope).toFloat()
        )
        val circleCenter = centerOf(drawScope)
        drawScope.drawCircle(
            brush,
            radiusOf(drawScope).toFloat(),
            circleCenter
        )
        Unit
    }
}
