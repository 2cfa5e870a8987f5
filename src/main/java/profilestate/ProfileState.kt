package profilestate

/** The document a fine was found by: a vehicle registration certificate or a driving licence, with its number. */
sealed class DocumentIdentifier {
    abstract val value: String

    data class Certificate(override val value: String) : DocumentIdentifier()

    data class License(override val value: String) : DocumentIdentifier()
}

/** A fine of the vehicle profile: its bill [id], what it is for, its sum and the document it was found by. */
data class DocumentModel(
    val id: String,
    val title: String,
    val sum: String,
    val identifier: DocumentIdentifier?,
)

/** The vehicle profile's fines as loaded so far. */
sealed class DocumentsState {
    object Loading : DocumentsState()

    data class Loaded(val documents: List<DocumentModel>) : DocumentsState()
}
