// Stand-in for loader.Spinner, the design system's Compose loading spinner (served only as an AAR):
// it shows a progress indicator.
package loader

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.graphics.Color

fun Spinner(color: Color) {
    CircularProgressIndicator(color = color)
}
