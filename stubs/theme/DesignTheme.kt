// Stand-in for theme.DesignTheme, a minified name of the design system's Compose theme wrapper (served only as an
// AAR), as the Compose code that names it calls it: it runs the content inside the theme. The stand-in's
// theme values come from their composition locals' defaults, so the wrapper only runs the content.
package theme

fun DesignTheme(content: () -> Unit) {
    content()
}
