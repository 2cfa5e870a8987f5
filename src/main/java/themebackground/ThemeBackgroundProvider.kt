package themebackground

/** A widget of a workflow screen that gives the screen its theme background. */
interface ThemeBackgroundProvider {
    /** Whether the background is the alternative (dark) one. */
    fun isAlternativeTheme(): Boolean
}
