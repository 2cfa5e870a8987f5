/*
 * Defines two composables. The first fills all available space and draws a 100dp placeholder with
 * a shimmer effect. The second is a preview that draws LogoImage.
 */
package app.compose4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.placeholder.placeholderBackground
import app.shimmer.shimmer

@Composable
fun ProgressScreenContent() {
    // The box aligns its content to TopStart, but the inner box's own align(Alignment.Center)
    // modifier takes precedence, so the placeholder lands in the middle.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Круглая заглушка 100dp с эффектом мерцания по центру
        Box(
            modifier = Modifier
                .size(100.dp)
                .placeholderBackground(O3.i.a)
                .shimmer(true)
                .align(Alignment.Center)
        )
    }
}

@Composable
fun ScreenContentPreview() {
    // Draws LogoImage with 0 and the current composer.
    LogoImage(0, androidx.compose.runtime.currentComposer as g4.j_2)
}
