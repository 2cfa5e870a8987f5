package clickbinding

import android.view.View

/** The click binding adapter of the data-bound layouts: a view's onClick attribute. */
object ClickBindingAdapters {
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
