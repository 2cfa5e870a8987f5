/*
 * Starts workflows on a state machine, using a flow URL read from the injected text source.
 * detachCard passes one string flag through SelectedProduct.startWorkflow. openDocument launches
 * directly with a request that carries the document id. Both read the URL first, so an empty URL
 * throws before any workflow starts.
 */
package app.zalrorel

import app.text.TextSource
import product.SelectedProduct
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import statemachine.WorkflowStateMachine

class DocumentWorkflowLauncher(
    private val urlRepository: TextSource
) {

    /**
     * The Boolean is sent as the text "true" or "false" under the detachCardAvailable key.
     */
    fun detachCard(workflowStateMachine: WorkflowStateMachine, detachCardAvailable: Boolean) {
        val url = getFlowUrl()
        SelectedProduct.startWorkflow(
            mapOf(DETACH_CARD_AVAILABLE_PARAM to detachCardAvailable.toString()),
            workflowStateMachine,
            url
        )
    }

    fun openDocument(workflowStateMachine: WorkflowStateMachine, documentId: String) {
        workflowStateMachine.launch(
            getFlowUrl(),
            WorkflowRequestData(
                WorkflowDocumentData(
                    documentId = documentId
                )
            )
        )
    }

    /**
     * The source is read again on every call, and nothing is cached.
     */
    private fun getFlowUrl(): String {
        val url = urlRepository.description()
        if (url.isEmpty()) throw Exception("Required parameter flow is empty")
        return url
    }

    private companion object {
        private const val DETACH_CARD_AVAILABLE_PARAM = "detachCardAvailable"
    }
}
