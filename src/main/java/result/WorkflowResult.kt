package result

/** How a workflow request ended for its screen: success, or the failure's message. */
data class WorkflowResult(
    val isSuccess: Boolean,
    val errorMessage: String? = null,
)
