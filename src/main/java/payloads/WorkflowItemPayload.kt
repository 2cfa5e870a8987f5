package payloads

/** Which parts of a workflow row changed since its last bind. */
data class WorkflowItemPayload(
    val isTitleChanged: Boolean,
    val isIconChanged: Boolean,
    val isStatusChanged: Boolean,
    val isDividerChanged: Boolean,
)
