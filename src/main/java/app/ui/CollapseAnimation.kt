/*
 * Animation that shrinks a LinearLayout's height from targetHeight toward zero, then hides the
 * layout at the end.
 */
package app.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import kotlin.math.abs

class CollapseAnimation(val layout: LinearLayout, val targetHeight: Int) :
    Animation() {
    public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Float time may miss exactly 1, so a tiny tolerance treats it as finished.
        if (abs(interpolatedTime - 1f) < 0.00000001f) {
            layout.visibility = View.GONE
        } else {
            // E.g. targetHeight 200 at time 0.25 gives 200 - 50 = 150.
            layout.layoutParams.height =
                targetHeight - (targetHeight * interpolatedTime).toInt()
            layout.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
