package receipt

import statemachine.WorkflowStateMachine

/**
 * The router of a workflow's result: a workflow screen hands it to its setup; it tells whether the
 * workflow that [stateMachine] runs has ended and with which status.
 */
interface ReceiptStatusApi : receiptstatus.ReceiptStatusApi {

    /** The end status of the workflow (SUCCESS, ERROR...), or null while it runs. */
    fun resultStatus(stateMachine: WorkflowStateMachine): String? =
        stateMachine.currentState()?.takeIf { it.isFinished }?.status
}
