/*
 * Draws a Loader of default size centered in a box that fills all available space.
 */
package app.compose4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.progress.Loader
import app.progress.LoaderSize

@Composable
fun SuccessScreenContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Loader(LoaderSize.Default)
    }
}
