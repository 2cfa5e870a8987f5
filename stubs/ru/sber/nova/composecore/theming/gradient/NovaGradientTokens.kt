// Stand-in for ru.sber.nova.composecore.theming.gradient.NovaGradientTokens (Nova design system, outside
// library): gradient tokens as plain light colour pairs.
package ru.sber.nova.composecore.theming.gradient

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A gradient token: the colours it runs through, top to bottom. */
class NovaGradientToken(private val from: Int, private val to: Int) {
    @Composable
    fun colors(): List<Color> = listOf(Color(from), Color(to))
}

/** The design system's gradient tokens. */
object NovaGradientTokens {
    @JvmField val Background = NovaGradientToken(0xFFFFFFFF.toInt(), 0xFFF2F2F5.toInt())
    @JvmField val BackgroundAlternate = NovaGradientToken(0xFFF2F2F5.toInt(), 0xFFE6F2EA.toInt())
}
