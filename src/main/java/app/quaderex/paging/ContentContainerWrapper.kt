/*
 * A composable lambda that renders the given content inside ProvideTheme.
 */
package app.quaderex.paging

import androidx.compose.runtime.Composable
import packagetheme.ProvideTheme

val ContentContainerWrapper: @Composable (@Composable () -> Unit) -> Unit =
    { content ->
        ProvideTheme(content)
    }
