package theme

/** Which design-system theme a view paints itself with. */
sealed class ThemeProvider {
    /** The app's usual theme. */
    data object DEFAULT : ThemeProvider()

    /** A theme with no extra insets or background, for views nested in other cells. */
    data object ZERO : ThemeProvider()

    /** The theme of the screen the view sits on. */
    data object Theme : ThemeProvider()

    companion object
}
