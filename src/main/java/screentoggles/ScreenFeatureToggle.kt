package screentoggles

/** A screen's toggle: the data it configures the screen with (null when none is set). */
interface ScreenFeatureToggle {
    fun getScreenData(): Any?
}
