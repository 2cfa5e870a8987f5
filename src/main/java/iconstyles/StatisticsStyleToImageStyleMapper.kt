package iconstyles

import icons.IconResolver
import icons.IconStyle

/** Turns a statistics widget's icon style (an icon name) into the image it shows and its tint. */
object StatisticsStyleToImageStyleMapper {

    /** An icon's drawable and the theme attribute that tints it (0 for none). */
    class ImageStyle(val resId: Int, val tint: Int)

    /** The image of [style], found with [iconResolver]; [default] for no style or an unknown one. */
    fun fromString(iconResolver: IconResolver, style: String?, default: ImageStyle?): ImageStyle? {
        if (style.isNullOrEmpty()) return default
        val icon = iconResolver.findIcon(IconStyle(style, null)) ?: return default
        return ImageStyle(icon.resId, icon.color)
    }
}
