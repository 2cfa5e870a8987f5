/*
 * Wraps the Material 3 indeterminate circular progress indicator, tagging it "loading_indicator"
 * after the caller's modifiers so UI tests can find it; the colour passes straight through.
 */
package components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

/** The design system's spinning loading indicator in [color]. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    CircularProgressIndicator(modifier = modifier.testTag("loading_indicator"), color = color)
}
