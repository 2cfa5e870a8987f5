package content

/** Where a link leads. */
sealed class LinkTarget {
    data class LinkUrl(val url: String) : LinkTarget()
}
