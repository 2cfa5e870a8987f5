package app.reuse.api

/** What the reuse-in-mobile workflow starts with: the document to reuse, the reuse id and where the client came from. */
data class ReuseWorkflowParams(
    val documentId: String?,
    val reuseId: String?,
    val source: String?,
)
