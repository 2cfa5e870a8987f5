package receiptworkflow

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.cancelreceipt.models.presenation.SempCancelReceiptAction
import statemachine.WorkflowStateMachine

/** Starts the cancel-receipt workflow [flow] for the receipt that an action names. */
class SempCancelReceiptLauncher(val flow: String) {

    /**
     * Starts the flow on the action's receipt, telling where the cancel came from (a receipt or the
     * history of operations); an empty configured flow is refused.
     */
    fun launch(workflowStateMachine: WorkflowStateMachine, action: SempCancelReceiptAction) {
        require(flow.isNotEmpty()) { "Required config parameter flow is empty" }
        workflowStateMachine.start(
            flow,
            WorkflowRequestData(fields = mapOf("receiptId" to action.receiptId, "origin" to action.kind)),
        )
    }
}
