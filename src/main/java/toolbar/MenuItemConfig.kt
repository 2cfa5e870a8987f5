package toolbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A toolbar menu action of a screen: the analytics category it reports under, the event names sent
 * when it is pressed to show and to hide its content, and its icon.
 */
data class MenuItemConfig(
    @StringRes val analyticsCategory: Int,
    @StringRes val showEvent: Int,
    @StringRes val hideEvent: Int,
    @DrawableRes val icon: Int,
)
