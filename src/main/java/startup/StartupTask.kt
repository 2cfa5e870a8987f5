package startup

/** A task of the app's start: it gets the main screen ready. */
interface StartupTask {
    suspend fun startMainScreen(): TaskResult
}
