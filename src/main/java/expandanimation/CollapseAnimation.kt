/*
 * Animates a view's height down to zero by setting its layout height on each frame, then hides the
 * view at the end.
 */
package expandanimation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/** Shrinks [view] from [initialHeight] to no height, then hides it. */
class CollapseAnimation(private val initialHeight: Int, private val view: View) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (interpolatedTime >= 1f) {
            view.visibility = View.GONE
        } else {
            // At interpolatedTime 0.25 with initialHeight 200, the height becomes 200 - 50 = 150.
            view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean = true
}
