package dc3

import cc3.UnassignWorkflowConfig
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import statemachine.WorkflowStateMachine

/** Starts the unassign workflow of [config], for a document when one is given. */
class UnassignWorkflowLauncher(val config: UnassignWorkflowConfig) {

    /** Resumes the unassign workflow for [documentId]; an empty configured flow is refused. */
    fun launch(workflowStateMachine: WorkflowStateMachine, documentId: String) {
        require(config.flow.isNotEmpty()) { "Required config parameter flow is empty" }
        workflowStateMachine.start(config.flow, WorkflowRequestData(documentData = WorkflowDocumentData(documentId = documentId)))
    }
}
