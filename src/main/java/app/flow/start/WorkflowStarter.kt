/*
 * Starts a workflow for one document, taking the flow name from SempParameters and refusing to
 * start when that name is empty.
 */
package app.flow.start

import config.SempParameters
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import statemachine.WorkflowStateMachine

class WorkflowStarter(val urlRepository: SempParameters) {
    /**
     * Запускает маршрут для документа
     *
     * @param workflowStateMachine машина состояний
     * @param documentId идентификатор документа
     */
    fun start(
            workflowStateMachine: WorkflowStateMachine,
            documentId: String,
    ) {
        val flow = urlRepository.flowName()
        if (flow.isEmpty()) {
            // The exception is thrown before the state machine is touched, so no flow starts.
            throw IllegalArgumentException("Required config parameter flow is empty")
        }
        // The state machine receives the flow name plus a request whose document data carries only
        // the document id.
        workflowStateMachine.startFlow(flow, WorkflowRequestData(WorkflowDocumentData(docId = documentId)))
    }
}
