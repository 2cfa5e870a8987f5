package state

import workflowconfig.WorkflowConfig

/**
 * Names the workflows of the proxies screens: the refusal of a proxy ([getStateId]), its revoke
 * ([getRevokeId]), the signing of a new one ([getSignId]) and the history of an operation on a
 * shared deposit ([getWorkflowId]).
 */
class StateRouter(
    private val stateId: String,
    private val revokeId: String,
    private val signId: String,
    private val workflowId: String,
) : WorkflowConfig {
    override fun getWorkflowId(): String = workflowId

    fun getStateId(): String = stateId

    fun getRevokeId(): String = revokeId

    fun getSignId(): String = signId
}
