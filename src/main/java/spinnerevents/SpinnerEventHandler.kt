package spinnerevents

/** Told when a spinner's dropdown opens ([opened] true) and closes again. */
interface SpinnerEventHandler {
    fun onDropdownStateChanged(opened: Boolean)
}
