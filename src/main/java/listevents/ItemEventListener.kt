package listevents

import eventhandlers.EventHandler
import listitems.ItemEvent
import screenevents.ScreenEvent

/** Takes the events of a screen's list items; as an [EventHandler] it passes on those that are [ItemEvent]s. */
interface ItemEventListener : EventHandler {
    fun handleEvent(event: ItemEvent)

    override fun onEvent(event: ScreenEvent) {
        if (event is ItemEvent) handleEvent(event)
    }
}
