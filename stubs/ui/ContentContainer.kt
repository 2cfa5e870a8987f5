// Stand-in for ui.ContentContainer, a minified name of the design system's Compose theme wrapper (served only as an
// AAR), as the my-income screens call it: it runs the content inside the theme. The stand-in's theme values come
// from their composition locals' defaults, so the wrapper only runs the content.
package ui

@Suppress("FunctionName")
fun ContentContainer(content: () -> Unit) {
    content()
}
