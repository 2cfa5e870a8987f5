package snackbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * The app's snackbar: [make] prepares a bar with a message of a given kind, the setters give it an
 * icon, an action, an anchor and a duration, and [show] puts it at the bottom of the nearest
 * CoordinatorLayout or content frame until its duration is over.
 */
class SnackbarBuilder private constructor(
    private val parent: ViewGroup,
    /** The kind of message the caller passes (info, success, error...); kept as given. */
    val type: Int,
    val text: CharSequence?,
) {

    /** The bar's content: the icon, the message, the countdown and the action. */
    class ContentLayout(context: Context) : LinearLayout(context) {
        val iconView = ImageView(context).apply { visibility = View.GONE }
        val messageView = TextView(context)
        val timerView = TimerView(context).apply { visibility = View.GONE }
        val actionView = TextView(context).apply { visibility = View.GONE }

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(iconView)
            addView(messageView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(timerView)
            addView(actionView)
        }
    }

    /** A countdown in seconds, shown beside the message. */
    class TimerView(context: Context) : TextView(context) {
        var seconds: Int = 0
            private set

        fun setStartSeconds(seconds: Int) {
            this.seconds = seconds
            text = seconds.toString()
            visibility = View.VISIBLE
        }
    }

    private val content = ContentLayout(parent.context).apply { messageView.text = text }
    private var durationMs: Int = DEFAULT_DURATION_MS
    private var anchor: View? = null
    private var anchorId: Int? = null
    private val dismiss = Runnable { dismiss() }

    /** The style the caller picked (0 is the default one). */
    var style: Int = 0
        private set

    fun getContentLayout(): ContentLayout = content

    /** How long the bar stays: milliseconds, or -1 to stay until dismissed; 0 takes the default. */
    fun setDuration(duration: Int) = apply {
        durationMs = when {
            duration < 0 -> INDEFINITE
            duration == 0 -> DEFAULT_DURATION_MS
            else -> duration
        }
    }

    /** The duration by mode: 0 the default, 1 a long one, -1 until dismissed. */
    fun setDurationMode(mode: Int) = apply {
        durationMs = when (mode) {
            0 -> DEFAULT_DURATION_MS
            1 -> LONG_DURATION_MS
            else -> INDEFINITE
        }
    }

    fun setAnchorView(view: View?) = apply { anchor = view }

    fun setAnchorView(viewId: Int) = apply { anchorId = viewId }

    fun setIcon(drawable: Drawable?) = apply {
        content.iconView.setImageDrawable(drawable)
        content.iconView.visibility = if (drawable != null) View.VISIBLE else View.GONE
    }

    /** Sets the icon from a drawable resource [viewId] (none when null or 0), tinted with the colour of [iconTintAttr]. */
    fun setIcon(viewId: Int?, iconTintAttr: Int?, backgroundDrawableRes: Int) = apply {
        if (viewId != null && viewId != 0) {
            content.iconView.setImageResource(viewId)
            content.iconView.visibility = View.VISIBLE
            iconTintAttr?.let { attr -> resolveColor(attr)?.let(content.iconView::setColorFilter) }
        } else {
            content.iconView.visibility = View.GONE
        }
        if (backgroundDrawableRes != 0) content.setBackgroundResource(backgroundDrawableRes)
    }

    fun setStyle(style: Int) = apply { this.style = style }

    fun setTextColor(color: Int) = apply { content.messageView.setTextColor(color) }

    /** Adds an action with the text of [textRes] in the colour of [colorAttr]; a tap runs [listener] and hides the bar. */
    fun setAction(textRes: Int, colorAttr: Int, listener: View.OnClickListener?) = apply {
        content.actionView.setText(textRes)
        resolveColor(colorAttr)?.let(content.actionView::setTextColor)
        content.actionView.visibility = View.VISIBLE
        content.actionView.setOnClickListener { view ->
            listener?.onClick(view)
            dismiss()
        }
    }

    val isShown: Boolean get() = content.parent != null

    fun show() {
        if (isShown) return
        val params: ViewGroup.LayoutParams = if (parent is CoordinatorLayout) {
            CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { gravity = Gravity.BOTTOM }
        } else {
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        }
        val anchorView = anchor ?: anchorId?.let { parent.rootView.findViewById<View>(it) }
        if (anchorView != null && params is ViewGroup.MarginLayoutParams) {
            params.bottomMargin = anchorView.height
        }
        parent.addView(content, params)
        if (durationMs != INDEFINITE) HANDLER.postDelayed(dismiss, durationMs.toLong())
    }

    fun dismiss() {
        HANDLER.removeCallbacks(dismiss)
        (content.parent as? ViewGroup)?.removeView(content)
    }

    private fun resolveColor(attr: Int): Int? {
        val value = TypedValue()
        return if (parent.context.theme.resolveAttribute(attr, value, true)) value.data else null
    }

    companion object {
        private const val INDEFINITE = -1
        private const val DEFAULT_DURATION_MS = 2750
        private const val LONG_DURATION_MS = 4000
        private val HANDLER = Handler(Looper.getMainLooper())

        /** A bar of [type] with [text] for the screen that holds [view]. */
        @JvmStatic
        fun make(view: View?, type: Int, text: CharSequence?): SnackbarBuilder {
            val parent = findParent(view)
                ?: throw IllegalArgumentException("No suitable parent found from the given view.")
            return SnackbarBuilder(parent, type, text)
        }

        private fun findParent(view: View?): ViewGroup? {
            var fallback: ViewGroup? = null
            var current: View? = view
            while (current != null) {
                if (current is CoordinatorLayout) return current
                if (current is FrameLayout) {
                    if (current.id == android.R.id.content) return current
                    fallback = current
                }
                current = current.parent as? View
            }
            return fallback ?: view as? ViewGroup
        }
    }
}
