@file:JvmName("CellBackground")

package app.expenses.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import clicks.clickableNoIndication
import components.LoadingIndicator
import modifiers.overlay
import ru.sber.nova.composecore.theming.NovaTokens

@Composable
fun renderBackground(color: Color) {
    // A full-size box covers the screen with the color and overlay, with the loading indicator
    // centered.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color)
            .overlay()
            .clickableNoIndication(false, onClick = { /* noop */ }),
        contentAlignment = Alignment.Center
    ) {
        LoadingIndicator(color = NovaTokens.K3.k2())
    }
}

// The compiled form that the restart lambda DurationLambda calls: the colour packed in a Long, then the
// composer and the change flags, which a plain call does not need.
fun renderBackground(color: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
    renderBackground(Color(color.toULong()))
