package markdownconfig

/** How a markdown text is rendered: the plugins applied to it; the other two settings are left unset (null) by the loan rows. */
class MarkdownRenderConfig(
    plugins: List<Any?>,
    second: Any?,
    third: Any?,
)
