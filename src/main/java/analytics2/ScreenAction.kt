package analytics2

import events.ScreenEvent

/** What a notification page's screen is told to do: here, the analytics it sends. */
sealed interface ScreenAction {
    sealed interface Analytics : ScreenAction {
        /** Sends [event] to analytics. */
        data class Send(val event: ScreenEvent) : Analytics
    }
}
