package deleteitem

/** The fines' request to delete a document, by the [kind] of the document. */
class DeleteItemRequest(val kind: DeleteItemKind)

/** How the deleted document is named: by its number, its text or its code. */
sealed class DeleteItemKind {
    abstract val vehicleEnabled: Boolean

    class ByNumber(
        val infoKey: String?,
        override val vehicleEnabled: Boolean,
        val number: ItemNumber?,
        val code: String?,
    ) : DeleteItemKind()

    class ByText(
        val supplierName: String?,
        val info: String? = null,
        override val vehicleEnabled: Boolean,
    ) : DeleteItemKind()

    class ByCode(
        val info: String?,
        val code: String?,
        override val vehicleEnabled: Boolean,
    ) : DeleteItemKind()
}

/** A document's number, as a delete request sends it. */
class ItemNumber(val value: String)

/** The back end's answer to a delete request. */
class DeleteItemResponse {
    var isSuccess: Boolean = false
}
