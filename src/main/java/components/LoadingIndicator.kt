package components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The spinning loading indicator, in the given colour. */
@Composable
fun LoadingIndicator(color: Color, modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier, color = color)
}
