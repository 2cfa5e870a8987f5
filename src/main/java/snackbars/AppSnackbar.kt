package snackbars

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The app's snackbar: a message with an optional icon at the bottom of the screen's content, in the
 * style [style] (a design system snackbar style number). Duration 0 is long, -1 short, -2 until the
 * screen closes.
 */
class AppSnackbar private constructor(private val parent: ViewGroup, val style: Int, text: CharSequence) {

    val view: TextView = TextView(parent.context).apply { this.text = text }
    private var duration = 0
    private val hide = Runnable { (view.parent as? ViewGroup)?.removeView(view) }

    fun setDuration(duration: Int): AppSnackbar = apply { this.duration = duration }

    fun setIcon(icon: Drawable): AppSnackbar = apply {
        icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        view.setCompoundDrawablesRelative(icon, null, null, null)
    }

    fun show() {
        if (view.parent != null) return
        parent.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        if (duration != -2) HANDLER.postDelayed(hide, if (duration == -1) 1500L else 2750L)
    }

    companion object {
        private val HANDLER = Handler(Looper.getMainLooper())

        /** A snackbar over the screen content that holds [view] (the nearest frame above it). */
        @JvmStatic
        fun make(view: View, style: Int, text: CharSequence): AppSnackbar {
            var current: View? = view
            var parent: ViewGroup? = null
            while (current != null && parent == null) {
                if (current is FrameLayout) parent = current
                current = current.parent as? View
            }
            return AppSnackbar(parent ?: view.rootView as ViewGroup, style, text)
        }
    }

    private var anchorId: Int? = null

    /** The duration, under the name the upload screen sets it by (Material's lengths: 0 long, -1 short, -2 indefinite). */
    fun setLength(length: Int): AppSnackbar = setDuration(length)

    /** The view (by id) the bar is shown above. */
    fun setAnchorView(viewId: Int): AppSnackbar = apply { anchorId = viewId }

    /** The view the bar is shown above. */
    fun setAnchorView(view: View): AppSnackbar = setAnchorView(view.id)

    /** The icon at the start of the message. */
    fun setStartImage(image: Drawable): AppSnackbar = setIcon(image)

    /** Shows the bar, above the anchor view where one is set and found. */
    fun display() {
        show()
        val anchor = anchorId?.let { parent.rootView.findViewById<View>(it) } ?: return
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.bottomMargin = anchor.height
        view.layoutParams = params
    }
}
