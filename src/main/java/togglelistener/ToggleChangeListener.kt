package togglelistener

/** Stand-in for a toggle's listener, of a feature the first commit doesn't hold. Implemented by nothing in this build. */
fun interface ToggleChangeListener {
    fun onCheckedChanged(wasChecked: Boolean, isChecked: Boolean)
}
