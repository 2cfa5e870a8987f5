package textbinding

import android.widget.TextView

/** Text binding adapters that data bindings call from executeBindings. */
object TextBindingAdapters {
    /** Shows text in the view; null clears it. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text ?: ""
    }
}
