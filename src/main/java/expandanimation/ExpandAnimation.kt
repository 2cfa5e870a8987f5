package expandanimation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/** Grows [view] from no height to [targetHeight], then lets it wrap its content. */
class ExpandAnimation(private val targetHeight: Int, private val view: View) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        view.layoutParams.height = if (interpolatedTime >= 1f) -2 else (targetHeight * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
