package switchapi

/** Told each time a switch (a settings toggle) is turned on or off. */
fun interface CheckedChangeListener {
    fun onCheckedChanged(checked: Boolean)
}
