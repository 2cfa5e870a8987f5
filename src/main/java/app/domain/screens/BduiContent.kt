package app.domain.screens

/** What a back-end driven screen shows: its main screen and the screens it can pop up. */
data class BduiContent(
    val mainScreen: Screen.FullScreen?,
    val popUpScreens: List<Screen>,
)
