package bottomsheet

/** Where the actions bottom sheet of the self-employed menu stands. */
enum class ActionsStatus { IDLE, READY }

/**
 * The state of the menu's actions bottom sheet: idle and empty until it is refreshed, then ready
 * with its content shown; a reset brings it back to idle.
 */
class ActionsState {
    private var status = ActionsStatus.IDLE

    /** Whether the sheet shows nothing (it was never refreshed, or was reset since). */
    val isEmpty: Boolean get() = status == ActionsStatus.IDLE

    fun status(): ActionsStatus = status

    suspend fun refresh() {
        status = ActionsStatus.READY
    }

    suspend fun reset() {
        status = ActionsStatus.IDLE
    }
}
