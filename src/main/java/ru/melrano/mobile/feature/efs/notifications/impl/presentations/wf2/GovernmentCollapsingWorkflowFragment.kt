package ru.melrano.mobile.feature.efs.notifications.impl.presentations.wf2

import android.os.Parcelable
import android.util.TypedValue
import androidx.fragment.app.Fragment

/**
 * The government notifications' workflow screen with a collapsing header, made by
 * [ui.appbar.GovernmentCollapsingScreenFactory] with the scroll state of the screen before it
 * (argument "scroll_state"). Its app bar tells it how far the header is expanded.
 */
class GovernmentCollapsingWorkflowFragment : Fragment() {

    /** How far the header is expanded: 1 expanded, 0 collapsed. */
    var scrollProgress: Float = 1f
        private set

    /** The toolbar's height without the status bar's inset: the theme's action bar size. */
    val toolbarHeight: Int
        get() {
            val value = TypedValue()
            if (!requireContext().theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) return 0
            return TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
        }

    fun onScrollProgressChanged(progress: Float) {
        scrollProgress = progress
    }

    /** The scroll state the next screen starts from: the one this screen was given. */
    @Suppress("DEPRECATION")
    fun scrollState(): Parcelable? = arguments?.getParcelable("scroll_state")
}
