package errors

import result.WorkflowResult

/** The rules of failed workflow requests. */
object WorkflowErrors {
    /**
     * Whether a failed [result] was already dealt with on the screen: the back end explained it
     * (its message is shown), so the workflow keeps its state. A failure without a message is not.
     */
    @JvmStatic
    fun isHandled(result: WorkflowResult): Boolean = result.isSuccess || !result.errorMessage.isNullOrEmpty()
}
