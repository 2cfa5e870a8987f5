package viewadapters

import android.view.View
import android.widget.ImageView

/** The binding adapters of plain views. */
object ViewBindingAdapters {
    /** Shows the image [resId] (none for 0). */
    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) = view.setImageResource(resId)

    /** Sizes a spacer: [height] pixels high and, where given, [width] pixels wide. */
    @JvmStatic
    fun setSpacing(view: View, width: Int?, height: Int) {
        val params = view.layoutParams ?: android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, height)
        params.height = height
        if (width != null) params.width = width
        view.layoutParams = params
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic
    fun setContentDescription(view: View, description: CharSequence?) {
        view.contentDescription = description
    }

    @JvmStatic
    fun setOnClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
}
