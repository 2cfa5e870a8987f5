package events

/** Told when a row's close button is tapped. */
fun interface CloseClickListener {
    fun onCloseClick()
}
