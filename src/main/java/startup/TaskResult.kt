package startup

/** How a start task ended. */
enum class TaskResult {
    DONE,
}
