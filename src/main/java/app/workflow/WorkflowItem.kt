package app.workflow

/** One choice of a workflow list: its numeric code, the value sent back and its description. */
data class WorkflowItem(
    val code: Int,
    val value: String?,
    val description: String?,
)
