package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty gap of the size that its modifier gives. */
@Composable
fun Spacing(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier)
}
