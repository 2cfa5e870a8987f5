package profilemodels

/** A document type fines are searched by, with its [code] as the fines service names it. */
enum class DocumentType(val code: String) {
    STS("sts"),
    DRIVER("driver"),
}

/** What a task of the vehicle profile does: [PENDING] is the one the screen already asked about. */
enum class TaskType {
    PENDING,
    DEREGISTRATION,
}

/** What the confirmation of a task shows: its [description] and the confirm [buttonText]. */
data class TaskContent(
    val description: String?,
    val buttonText: String?,
)

/** A task of the vehicle profile waiting for the client's confirmation, with its analytics label. */
data class TaskCommand(
    val type: TaskType,
    val data: String?,
    val content: TaskContent,
    val analyticsLabel: String,
)
