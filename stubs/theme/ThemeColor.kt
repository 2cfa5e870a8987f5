// Stand-in for theme.ThemeColor, a minified name of the design system's theme colour (served only as an
// AAR), as the code that names it uses it: the colour a snackbar icon is tinted with. Only the default
// colour is named; the stand-in draws nothing with it.
package theme

enum class ThemeColor { DEFAULT }
