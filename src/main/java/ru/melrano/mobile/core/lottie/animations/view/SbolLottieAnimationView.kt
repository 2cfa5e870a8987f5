package ru.melrano.mobile.core.lottie.animations.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import org.json.JSONObject

/**
 * The app's animation view. It keeps the animation it is given (Lottie JSON), how often it
 * repeats and whether it is playing; the frames themselves are not drawn here. The JSON is
 * checked when it is set, so a broken animation fails at once, as the callers expect.
 */
open class SbolLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr) {

    /** How many times the animation repeats after its first run; -1 repeats for ever. */
    var repeatCount: Int = 0

    var animationJson: String? = null
        private set

    var cacheKey: String? = null
        private set

    /** The frame rate and length in frames of the animation, read from its JSON. */
    var frameRate: Double = 0.0
        private set
    var frameCount: Double = 0.0
        private set

    var isAnimating: Boolean = false
        private set

    fun setAnimationFromJson(json: String, cacheKey: String?) {
        val root = JSONObject(json)
        frameRate = root.optDouble("fr", 0.0)
        frameCount = root.optDouble("op", 0.0) - root.optDouble("ip", 0.0)
        animationJson = json
        this.cacheKey = cacheKey
    }

    fun play() {
        isAnimating = true
    }

    fun playAnimation() = play()

    fun pause() {
        isAnimating = false
    }

    fun cancelAnimation() {
        isAnimating = false
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
        isAnimating = false
    }

    /** As [setLoaderVisible]; the loader shows at once whether [animate] or not. */
    fun setLoaderVisible(visible: Boolean, @Suppress("UNUSED_PARAMETER") animate: Boolean) = setLoaderVisible(visible)

    /** Shows the loader and plays it, or hides and stops it. */
    fun setLoaderVisible(visible: Boolean) {
        if (visible) {
            show()
            play()
        } else {
            hide()
        }
    }

    override fun onDetachedFromWindow() {
        isAnimating = false
        super.onDetachedFromWindow()
    }
}
