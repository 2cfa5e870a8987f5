package theme

import android.content.Context
import android.content.res.Configuration

/** Theme queries of the app's screens. */
object ThemeUtils {
    /** Whether the screen shows in the night (dark) theme. */
    @JvmStatic
    fun isNightMode(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
