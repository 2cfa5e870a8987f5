package listeners

/** Called with the open state that a collapsible block asks for when its header is tapped. */
fun interface OpenListener : (Boolean) -> Unit
