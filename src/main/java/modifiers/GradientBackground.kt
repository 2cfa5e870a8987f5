package modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Fills the element's [shape] with a left-to-right gradient of [colors]. */
fun Modifier.gradientBackground(colors: List<Color>, shape: Shape): Modifier =
    background(Brush.linearGradient(colors), shape)
