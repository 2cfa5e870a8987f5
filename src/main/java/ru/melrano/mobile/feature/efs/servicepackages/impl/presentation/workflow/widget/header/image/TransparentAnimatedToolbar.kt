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
    }
}
