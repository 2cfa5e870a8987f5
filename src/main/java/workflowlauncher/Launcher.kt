package workflowlauncher

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import statemachine.WorkflowStateMachine
import urlconfig.UrlRepository

/** Starts a self-employed workflow of [config], for a document when one is given. */
class Launcher(val config: UrlRepository) {

    /** Resumes the configured workflow for [documentId]; an empty configured flow is refused. */
    fun launch(workflowStateMachine: WorkflowStateMachine, documentId: String) {
        require(config.flow.isNotEmpty()) { "Required config parameter flow is empty" }
        workflowStateMachine.start(config.flow, WorkflowRequestData(documentData = WorkflowDocumentData(documentId = documentId)))
    }
}
