package screen

import banner.BannerState

/** What the FNS document screen shows: the picker of its items, a loader, an alert, or the end. */
sealed interface ScreenState {
    /** This state with [errorType] shown: the screen's error state (the reducer's form of a data class copy). */
    fun copy(errorType: ScreenErrorType): ScreenState = ErrorState(errorType)
}

/** The picker of [items], the last one chosen at first. */
data class SempLoadedState(val items: List<DocumentItem>) : ScreenState

/** One entry of the picker: [value] is what is requested, its text the label. */
data class DocumentItem(val value: Int) {
    override fun toString(): String = value.toString()
}

/** A request is running. */
object LoadingEvent : ScreenState

/** The screen ends. */
object ClosedEvent : ScreenState

/** A request failed: [message] is the alert to show, [action] the alert's main button action. */
data class AlertEvent(val message: BannerState.Alert, val action: Any?) : ScreenState {
    val alert: BannerState.Alert get() = message
}

/** The screen shows the error [errorType] instead of its content. */
class ErrorState(val errorType: ScreenErrorType) : ScreenState
