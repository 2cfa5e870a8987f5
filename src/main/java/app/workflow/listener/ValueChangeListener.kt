package app.workflow.listener

/** Called with a widget's new value each time the value changes. */
fun interface ValueChangeListener {
    fun onValueChanged(value: String?)
}
