package theme

import android.content.Context
import android.content.res.Configuration

/** Reads the app's current light or dark theme from a context's configuration. */
object ThemeUtils {
    /** True when the context runs in night (dark) mode. */
    @JvmStatic
    fun isNightMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** Same check as [isNightMode], under the name the Compose code uses. */
    @JvmStatic
    fun isDarkTheme(context: Context): Boolean = isNightMode(context)
}
