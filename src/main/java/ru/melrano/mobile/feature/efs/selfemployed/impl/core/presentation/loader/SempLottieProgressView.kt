/*
 * Shows a loading indicator that plays a Lottie animation from a JSON string when one is given and
 * parses, and otherwise falls back to a plain progress bar, with an optional message underneath.
 * The layout is inflated in init before any lazy child view is first touched, so each findViewById
 * lookup runs against the inflated children.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.presentation.loader

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import ru.melrano.mobile.core.lottie.animations.view.SbolLottieAnimationView
import ru.sberbankmobile.comp.sberbank_mobile_feature.semp.inner.R
import viewutils.hide
import viewutils.show

/**
 * Лоадер с анимацией Lottie для фичи СемП
 */
internal class SempLottieProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_RES
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val lottieView: SbolLottieAnimationView by lazy {
        findViewById(R.id.animationView)
    }

    private val progressBar: ProgressBar by lazy {
        findViewById(R.id.progressBar)
    }

    private val progressMessageView: TextView by lazy {
        findViewById(R.id.progressMessageView)
    }

    init {
        inflate(context, R.layout.comp_sberbank_mobile_feature_semp_semp_lottie_progress_view, this)
        // Repeats without end, so a short clip keeps running for the whole wait.
        lottieView.repeatCount = LottieDrawable.INFINITE

        // A missing progressMessage attribute yields null, which hides the message view; recycle
        // runs in finally even if setting the text throws.
        context.obtainStyledAttributes(attrs, R.styleable.SempLottieProgressView).apply {
            try {
                setProgressMessage(getText(R.styleable.SempLottieProgressView_progressMessage))
            } finally {
                recycle()
            }
        }
    }

    /**
     * After each call only one of the two indicators is shown: the animation when the JSON is
     * non-null and loads, the progress bar otherwise.
     */
    fun setAnimationJson(lottieAnimationJson: String?) {
        if (lottieAnimationJson != null) {
            // Any exception, such as from malformed JSON, is caught and switches to the progress
            // bar, so a bad payload still leaves a visible loader.
            runCatching {
                lottieView.setAnimationFromJson(lottieAnimationJson, null)
                progressBar.hide()
                lottieView.show()
                lottieView.play()
            }.onFailure {
                lottieView.hide()
                progressBar.show()
            }
        } else {
            lottieView.hide()
            progressBar.show()
        }
    }

    fun setProgressMessage(progressText: CharSequence?) {
        if (progressText != null) {
            progressMessageView.show()
            progressMessageView.text = progressText
        } else {
            progressMessageView.hide()
        }
    }

    private companion object {
        /**
         * Zero means no default style attribute is applied.
         */
        const val DEFAULT_STYLE_RES = 0
    }
}
