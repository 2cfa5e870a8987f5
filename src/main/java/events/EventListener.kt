package events

/** Told of an event of a constructor's items. */
fun interface EventListener {
    fun onEvent()
}
