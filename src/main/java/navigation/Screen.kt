package navigation

import android.app.Activity
import screens.ScreenType

/** A screen a list entry opens: its title, subtitle, icon and type, and how it is opened. */
abstract class Screen {
    abstract val title: String
    abstract val subtitle: String

    abstract fun getType(): ScreenType

    abstract fun openScreen(activity: Activity)

    abstract fun getIconRes(): Int
}
