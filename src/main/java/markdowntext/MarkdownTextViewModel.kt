package markdowntext

/** A markdown text row of the loan screens: its text, and its visibility (a View constant; null shows it). */
class MarkdownTextViewModel(
    @JvmField val text: String?,
    @JvmField val visibility: Int?,
)
