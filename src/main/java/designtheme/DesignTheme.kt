package designtheme

import androidx.compose.runtime.Composable
import theme.AppTheme

/** The design system's theme around a screen's content. */
object DesignTheme {
    @Composable
    fun Content(content: @Composable () -> Unit) = AppTheme(content)
}
