package uikit

import android.content.Context
import theme.ThemeUtils

/** Whether this context shows the dark (night) theme. */
fun Context.isDarkTheme(): Boolean = ThemeUtils.isDarkTheme(this)
