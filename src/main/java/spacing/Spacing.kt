package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Empty space of the size its modifier gives, between items of a list. */
@Composable
fun Spacing(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier)
}
