package bindingadapters

import android.view.View

/** The binding adapters of the list rows' bindings. */
object RecyclerBindingAdapters {
    /** Shows [view] when [visible], else (also while the bound value is not set) takes it out of the layout. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }
}
