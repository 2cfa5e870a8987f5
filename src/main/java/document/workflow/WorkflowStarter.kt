/*
 * Starts a workflow state machine for one document, taking the flow name from the URL repository.
 */
package document.workflow

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import urlconfig.UrlRepository
import statemachine.WorkflowStateMachine

class WorkflowStarter(
    private val urlRepository: UrlRepository,
) {
    /** The configuration this starter reads the flow name from. */
    val config: UrlRepository get() = urlRepository

    fun startWorkflow(workflowStateMachine: WorkflowStateMachine, documentId: String) {
        val flow = urlRepository.getFlow()
        // An empty flow throws IllegalArgumentException here, so the state machine is never
        // started without a flow name.
        require(flow.isNotEmpty()) { "Required config parameter flow is empty" }

        // The document id travels inside the request's document data.
        workflowStateMachine.start(
            flow = flow,
            requestData = WorkflowRequestData(
                documentData = WorkflowDocumentData(documentId = documentId)
            )
        )
    }
}
