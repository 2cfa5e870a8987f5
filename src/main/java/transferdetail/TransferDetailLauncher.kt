package transferdetail

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import statemachine.WorkflowStateMachine

/** Starts the transfer-details workflow [flow] for one received transfer. */
class TransferDetailLauncher(val flow: String) {

    /** Starts the flow on the transfer's payment source and document number; an empty configured flow is refused. */
    fun open(workflowStateMachine: WorkflowStateMachine, paymentSourceId: String, docNumberId: String) {
        require(flow.isNotEmpty()) { "Required config parameter flow is empty" }
        workflowStateMachine.start(
            flow,
            WorkflowRequestData(fields = mapOf("paymentSourceId" to paymentSourceId, "docNumberId" to docNumberId)),
        )
    }
}
