package viewadapters

import android.view.View
import android.widget.TextView

/** Binding adapters of the layouts' text styles and offsets. */
object TextStyleBindingAdapter {

    /** Applies the text appearance [style] to [view]; 0 leaves the view's own style. */
    @JvmStatic
    fun setTextStyle(view: TextView, style: Int) {
        if (style != 0) view.setTextAppearance(style)
    }

    /** Sets [view]'s margins in pixels; a null offset keeps that side's margin. */
    @JvmStatic
    fun setOffsets(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?) {
        val params = view.layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
        view.layoutParams = params
    }
}
