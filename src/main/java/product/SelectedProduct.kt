package product

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import statemachine.WorkflowStateMachine

/** The product a workflow is started for; [startWorkflow] starts a flow with the product's parameters. */
open class SelectedProduct {
    companion object {
        /** Starts [flow] on [stateMachine] with [params] as the request's fields. */
        @JvmStatic
        fun startWorkflow(params: Map<String, String>, stateMachine: WorkflowStateMachine, flow: String) {
            stateMachine.start(flow, WorkflowRequestData(fields = params))
        }
    }
}
