/*
 * Animation that grows a LinearLayout's height from zero up to targetHeight as time advances.
 */
package app.ui

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import kotlin.math.abs

class ExpandAnimation(val layout: LinearLayout, val targetHeight: Int) :
    Animation() {
    public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // At the end the height becomes -2, Android's WRAP_CONTENT, so the layout sizes to its
        // content instead; e.g. 200 at 0.5 gives 100.
        layout.layoutParams.height =
            if (abs(interpolatedTime - 1f) < 0.00000001f) {
                -2
            } else {
                (targetHeight * interpolatedTime).toInt()
            }
        layout.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
