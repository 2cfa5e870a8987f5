package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.header.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * The image header's toolbar: transparent over the image, shown once the header is collapsed.
 */
class TransparentAnimatedToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Toolbar(context, attrs) {

    enum class State { Shown, Hidden }

    var state: State = State.Hidden
        private set

    /**
     * Shows or hides the toolbar's background (its icons stay); [force] applies it even when the
     * state is unchanged. Nothing is drawn here, so [animate] changes nothing.
     */
    fun changeState(newState: State, animate: Boolean, force: Boolean) {
        if (newState == state && !force) return
        state = newState
        background?.alpha = if (newState == State.Shown) 255 else 0
        tintHomeButton()
    }

    /** The home button's colour while the toolbar lies over the image (hidden) and once it is shown. */
    private var hiddenHomeButtonColor: Int? = null
    private var shownHomeButtonColor: Int? = null

    fun setHiddenHomeButtonColor(color: Int) {
        hiddenHomeButtonColor = color
        tintHomeButton()
    }

    fun setShownHomeButtonColor(color: Int) {
        shownHomeButtonColor = color
        tintHomeButton()
    }

    /** What accessibility services read for the home (back) button. */
    fun setBackButtonAccessibilityText(text: CharSequence) {
        navigationContentDescription = text
    }

    fun setOnHomeButtonClickListener(listener: () -> Unit) {
        setNavigationOnClickListener { listener() }
    }

    private fun tintHomeButton() {
        val color = (if (state == State.Shown) shownHomeButtonColor else hiddenHomeButtonColor) ?: return
        navigationIcon?.setTint(color)
    }
}
