package messaging

import messageevents.MessageEvent

/** Handles the messages of a widget's presenter. */
fun interface MessageHandler {
    fun handle(event: MessageEvent)
}
