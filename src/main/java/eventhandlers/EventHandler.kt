package eventhandlers

import screenevents.ScreenEvent

/** Takes the events of a screen's list items. */
interface EventHandler {
    fun onEvent(event: ScreenEvent)
}
