/*
 * Wraps one animation view in a frame that covers its area, centred at its natural size and
 * looping. The show and hide methods switch the frame's visibility together with the inner loader,
 * which marks the inner view as playing or stopped.
 */
package ru.melrano.mobile.core.lottie.animations.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/** A full-size loading indicator: a looping animation in the middle of the area it covers. */
open class NewLottieProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val animationView: SbolLottieAnimationView = SbolLottieAnimationView(context).apply {
        repeatCount = -1
    }

    init {
        addView(animationView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun show() {
        visibility = View.VISIBLE
        // The inner view needs this as well: after a hide it is gone and not playing, so making
        // only the frame visible would show nothing.
        animationView.setLoaderVisible(true)
    }

    fun hide() {
        animationView.setLoaderVisible(false)
        visibility = View.GONE
    }
}
