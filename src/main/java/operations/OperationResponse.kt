package operations

/**
 * The back end's answer about an operation to confirm: the operation, whose description holds its
 * confirmation content (Base64 text), and, in the newer form, the operation's info with the same
 * content and its header, type, hash and time.
 */
data class OperationResponse(
    val operation: Operation,
    val operationInfo: OperationInfo?,
) {
    data class Operation(
        val description: Description,
    )

    data class Description(
        val value: String?,
    )

    data class OperationInfo(
        val header: String?,
        val type: String?,
        val description: String?,
        val descriptionHash: String?,
        val timestamp: String?,
    )
}
