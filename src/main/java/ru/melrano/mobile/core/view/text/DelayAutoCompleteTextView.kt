package ru.melrano.mobile.core.view.text

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.AutoCompleteTextView

/**
 * A text input with suggestions that asks for them only once the user has stopped typing for
 * [autoCompleteDelay] milliseconds, so that not every key press starts a request.
 */
open class DelayAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.autoCompleteTextViewStyle,
) : AutoCompleteTextView(context, attrs, defStyleAttr) {

    var autoCompleteDelay: Long = DEFAULT_DELAY_MS

    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    override fun performFiltering(text: CharSequence?, keyCode: Int) {
        pending?.let(handler::removeCallbacks)
        val filterText = text?.toString().orEmpty()
        pending = Runnable { super.performFiltering(filterText, keyCode) }.also {
            handler.postDelayed(it, autoCompleteDelay)
        }
    }

    override fun onDetachedFromWindow() {
        pending?.let(handler::removeCallbacks)
        pending = null
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_DELAY_MS = 500L
    }
}
