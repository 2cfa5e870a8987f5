package binding

/** The data-binding adapter of a text field's text changes. */
object TextChangeAdapter {
    /** Told of each text change of a bound field. */
    fun interface OnTextChangedListener {
        fun onTextChanged(text: CharSequence?)
    }
}
