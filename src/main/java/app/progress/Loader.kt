/*
 * Draws the app's circular loading spinner in one of three fixed diameters, taken from the enum
 * value, and gives it a screen reader description.
 */
package app.progress

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.layout.size

/** The sizes of the loading spinner. */
enum class LoaderSize(val diameter: androidx.compose.ui.unit.Dp) {
    Small(androidx.compose.ui.unit.Dp(24f)),
    Default(androidx.compose.ui.unit.Dp(48f)),
    Large(androidx.compose.ui.unit.Dp(64f)),
}

/** A loading spinner of the given size. */
@Composable
fun Loader(size: LoaderSize = LoaderSize.Default, modifier: Modifier = Modifier) {
    // No progress value is passed, so the indicator spins with no end until it leaves the
    // composition.
    CircularProgressIndicator(
        modifier = modifier.size(size.diameter).semantics { contentDescription = "loading" },
    )
}
