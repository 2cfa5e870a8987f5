package navigation

/** Told of each screen of a multi-screen feature once it is shown. */
interface ScreenNavigator {
    fun onScreenShown(screenId: String)
}
