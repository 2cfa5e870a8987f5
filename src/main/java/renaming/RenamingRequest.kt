package renaming

/** The fines' request to rename a document, by the [kind] of the document. */
class RenamingRequest(val kind: RenamingKind)

/** How the renamed document is named, and its new name. */
sealed class RenamingKind {
    abstract val infoKey: String?

    class ByNumber(override val infoKey: String?, val renamingTarget: RenamingTarget) : RenamingKind()

    class ByText(override val infoKey: String?, val descriptor: String, val text: String?) : RenamingKind()

    class ByProduct(override val infoKey: String?, val productCode: String) : RenamingKind()
}

/** A document's code and its new name. */
class RenamingTarget(val code: String, val name: String)

/** The back end's answer to a rename request. */
class RenamingResponse {
    var isSuccess: Boolean = false
}
