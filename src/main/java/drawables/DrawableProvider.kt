package drawables

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Builds the round icon badge that a details row shows: a circle filled with the background colour
 * and outlined in the icon colour. The named glyph itself comes from the icon set, which the app does
 * not ship, so the name is kept as the drawable's tag only.
 */
object DrawableProvider {
    @JvmStatic
    fun createDrawable(iconColor: Int, backgroundColor: Int, iconName: String): Drawable =
        NamedIconDrawable(iconName).apply {
            shape = GradientDrawable.OVAL
            setColor(backgroundColor)
            setStroke(2, iconColor)
        }

    class NamedIconDrawable(val iconName: String) : GradientDrawable()
}
