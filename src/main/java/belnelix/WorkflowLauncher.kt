/*
 * Starts a workflow on a given WorkflowStateMachine under the flow name read from the injected
 * LabeledItem's label. The request data carries either a landing flag or a document id. Both paths
 * check that the flow name is not empty before starting.
 */
package belnelix

import app.labels.LabeledItem
import statemachine.WorkflowStateMachine
import kotlin.collections.mapOf
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData

/**
 * Запускает workflow через WorkflowStateMachine.
 */
internal class WorkflowLauncher(
    private val urlRepository: LabeledItem
) {

    fun startWorkflow(
        workflowStateMachine: WorkflowStateMachine,
        withoutLanding: Boolean
    ) {
        // With withoutLanding true, the request holds the single entry withoutLanding = "true";
        // otherwise it uses default request data.
        val extra = if (withoutLanding) {
            WorkflowRequestData(mapOf("withoutLanding" to "true"))
        } else {
            WorkflowRequestData()
        }

        val flow = urlRepository.label
        // An empty label throws IllegalArgumentException before the state machine is called.
        require(flow.isNotEmpty()) { "Required config parameter flow is empty" }
        workflowStateMachine.start(flow, extra)
    }

    fun startWorkflowForDocument(
        workflowStateMachine: WorkflowStateMachine,
        documentId: String
    ) {
        val flow = urlRepository.label
        require(flow.isNotEmpty()) { "Required config parameter flow is empty" }
        workflowStateMachine.start(
            flow,
            WorkflowRequestData(
                WorkflowDocumentData(
                    documentId = documentId
                )
            )
        )
    }
}
