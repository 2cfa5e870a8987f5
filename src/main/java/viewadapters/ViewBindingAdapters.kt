package viewadapters

import android.view.View
import android.widget.ImageView

/** The binding adapters of plain views. */
object ViewBindingAdapters {
    /** Shows the image [resId] (none for 0). */
    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) = view.setImageResource(resId)

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
}
