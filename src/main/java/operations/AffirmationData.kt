package operations

/** The operation's info that goes with its confirmation: header, type, content, its hash and time. */
data class AffirmationData(
    val header: String?,
    val type: String?,
    val description: String?,
    val descriptionHash: String?,
    val timestamp: String?,
)
