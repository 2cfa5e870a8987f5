package mainscreen

/** Prepares the main screen before it is first shown (a step of the app's start). */
interface MainScreenInitializer {
    fun initialize()
}
