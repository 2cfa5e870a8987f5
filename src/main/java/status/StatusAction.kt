package status

/** What the button of a notification status screen does. */
enum class StatusAction {
    CLOSE,
    RETRY,
}
