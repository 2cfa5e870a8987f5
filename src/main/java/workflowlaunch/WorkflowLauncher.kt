package workflowlaunch

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import statemachine.WorkflowStateMachine

/** Starts the workflow [flow] on a document that already exists, in the engine it is given. */
class WorkflowLauncher(private val flow: String) {

    fun start(stateMachine: WorkflowStateMachine, initialDocumentId: String) {
        stateMachine.start(flow, WorkflowRequestData(WorkflowDocumentData(flowName = flow, documentId = initialDocumentId)))
    }
}
