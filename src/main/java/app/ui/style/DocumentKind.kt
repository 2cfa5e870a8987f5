package app.ui.style

/** The kind of an attached document, by the code its file model carries. */
enum class DocumentKind(val code: String) {
    /** A document from an outside source (its model names the source). */
    EXTERNAL("EXTERNAL"),
}
