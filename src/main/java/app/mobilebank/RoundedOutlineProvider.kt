/*
 * Gives a view a rounded outline only while its background is the given drawable; any other
 * background leaves the outline unchanged. For example, radius 12.5 and bounds 0,0,100,40 give
 * corrections of 12 and a rect ending at 52.
 */
package app.mobilebank

import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider

internal class RoundedOutlineProvider(
    val radius: Float,
    val drawable: GradientDrawable
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val bg = view.background

        if (bg == drawable) {
            val rect = drawable.bounds
            // Extending the bottom by the radius keeps only the top corners rounded
            val bottomCorrection = radius.toInt()

            outline.setRoundRect(rect.left, rect.top, rect.right, rect.bottom + bottomCorrection, radius)
        }
    }
}
