package constructorutils

import android.widget.TextView

/** Texts of the constructor's views. */
object ViewTextUtils {
    /** Shows [text] in [view]. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}
