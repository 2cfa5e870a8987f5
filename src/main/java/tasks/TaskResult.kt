package tasks

/** How a task ended. */
sealed class TaskResult {
    object Success : TaskResult()
    data class Failure(val error: Throwable) : TaskResult()
}
