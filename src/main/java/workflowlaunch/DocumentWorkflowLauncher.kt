package workflowlaunch

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import statemachine.WorkflowStateMachine

/** Starts a workflow on a document: the transition [flow] with the document's data as its request. */
object DocumentWorkflowLauncher {

    @JvmStatic
    fun launch(documentData: WorkflowDocumentData, stateMachine: WorkflowStateMachine, flow: String) {
        stateMachine.start(flow, WorkflowRequestData(documentData))
    }
}
