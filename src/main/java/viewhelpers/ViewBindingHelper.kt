package viewhelpers

import android.view.View

/** Binding adapters the data-bound layouts use for their views' handlers. */
object ViewBindingHelper {

    /** Sets the click handler of [view]; a null handler makes the view not clickable. */
    @JvmStatic
    fun setClickHandler(view: View, handler: View.OnClickListener?) {
        view.setOnClickListener(handler)
        view.isClickable = handler != null
    }
}
