package taxpaymodel

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import statemachine.WorkflowStateMachine
import urlconfig.UrlRepository

/** Starts the tax payment workflow of [config] (its flow name). */
class SelectedProduct(val config: UrlRepository) {

    /** Starts the flow on the tax document [documentId]; an empty configured flow is refused. */
    fun startWithDocument(workflowStateMachine: WorkflowStateMachine, documentId: String) {
        require(config.flow.isNotEmpty()) { "Required config parameter flow is empty" }
        workflowStateMachine.start(config.flow, WorkflowRequestData(fields = mapOf("documentId" to documentId)))
    }
}
