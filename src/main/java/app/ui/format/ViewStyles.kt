/*
 * Helpers that scale a color's alpha and give a view a rounded solid background.
 */
package app.ui.format

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import tech.mobile.tracker.R

@Suppress("MagicNumber")
internal object ViewStyles {
    /**
     * Scales the existing alpha rather than replacing it: 0.5 on alpha 255 gives 127, since toInt
     * truncates 127.5.
     */
    fun withAlpha(alpha: Float, color: Int): Int = Color.argb(
        (alpha * Color.alpha(color)).toInt(),
        Color.red(color),
        Color.green(color),
        Color.blue(color),
    )

    fun View.setRoundedBackground(color: Int, alpha: Int?) {
        // Two equal gradient stops draw a solid color; a non-null alpha sets the drawable's 0-255
        // alpha.
        background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(color, color),
        ).apply {
            cornerRadius = context.resources.getDimension(R.dimen.corner_radius)
            if (alpha != null) {
                this.alpha = alpha
            }
        }
    }

    /** [setRoundedBackground] in the form some binders call it, with the view as an argument. */
    fun setRoundedBackground(color: Int, view: View, alpha: Int?) = view.setRoundedBackground(color, alpha)
}
