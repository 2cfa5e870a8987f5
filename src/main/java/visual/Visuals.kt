package visual

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

/** A list item's image: the drawable [iconId]. */
data class IconRes(@DrawableRes val iconId: Int)

/** How a list item's image is drawn: tinted with the theme colour [tintAttr] over the background [backgroundAttr] (0: none). */
data class ImageStyle(@AttrRes val tintAttr: Int, @AttrRes val backgroundAttr: Int)

/** A colour given as the theme attribute [resId]. */
data class ThemeAttr(@AttrRes val resId: Int)
