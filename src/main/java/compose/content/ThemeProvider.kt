/*
 * Chooses the dark or light palette based on ThemeUtils.isDarkTheme for the current context.
 */
package compose.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import ui.ComposeHelper
import theme.ThemeUtils

@Composable
fun ProvideTheme(content: (@Composable () -> Unit)) {
    val currentTheme = if (ThemeUtils.isDarkTheme(LocalContext.current)) {
        ClientsListResponse.darkColors
    } else {
        ClientsListResponse.lightColors
    }

    // The palette is provided outside ComposeHelper.ProvideContent, so both that wrapper and
    // content can read it.
    CompositionLocalProvider(ClientsListResponse.LocalColors provides currentTheme) {
        ComposeHelper.ProvideContent {
            content()
        }
    }
}
