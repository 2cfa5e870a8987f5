package flowstart

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import statemachine.WorkflowStateMachine

/** Starts a workflow with the values a screen gathered for it. */
object SelectedProduct {
    @JvmStatic
    fun startWithParams(params: Map<String, Any?>, stateMachine: WorkflowStateMachine, flow: String) =
        stateMachine.start(flow, WorkflowRequestData(params))
}
