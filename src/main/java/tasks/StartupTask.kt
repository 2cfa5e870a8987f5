package tasks

/** The tasks that run when the app starts. */
enum class StartupTask {
    INITIAL_DATA,
}
