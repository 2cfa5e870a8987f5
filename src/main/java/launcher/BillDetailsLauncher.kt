/*
 * Starts the workflow named by flow on the given state machine, either with empty request data or
 * with request data naming one document.
 */
package launcher

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import statemachine.WorkflowStateMachine

/** Starts the bill details workflow [flow]: for a bill (its document id), or without one. */
class BillDetailsLauncher(val flow: String) {

    fun launch(workflowStateMachine: WorkflowStateMachine) {
        // An empty flow name throws IllegalArgumentException before the state machine is touched;
        // both launches check this.
        require(flow.isNotEmpty()) { "Required config parameter flow is empty" }
        workflowStateMachine.start(flow, WorkflowRequestData())
    }

    fun launchWithDocument(workflowStateMachine: WorkflowStateMachine, documentId: String) {
        require(flow.isNotEmpty()) { "Required config parameter flow is empty" }
        workflowStateMachine.start(flow, WorkflowRequestData(documentData = WorkflowDocumentData(documentId = documentId)))
    }
}
