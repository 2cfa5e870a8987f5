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
}
