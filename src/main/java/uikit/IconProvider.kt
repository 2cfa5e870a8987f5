package uikit

import androidx.annotation.DrawableRes
import color.ThemeColor

/** Where a row's icon comes from. */
sealed class IconProvider {

    sealed class Image : IconProvider() {
        /** A drawable of the app, tinted with a theme colour. */
        data class Resource(@DrawableRes val resId: Int, val tint: ThemeColor? = null) : Image()
    }
}
