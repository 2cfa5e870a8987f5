package workflow

import app.payment.loading.PaymentLoaderViewModel
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import statemachine.WorkflowStateMachine

/** Starts the workflow [scenario] on the document [initData], showing the screen as processing while the request runs. */
fun PaymentLoaderViewModel.launchScenario(
    initData: WorkflowDocumentData,
    stateMachine: WorkflowStateMachine,
    scenario: String,
) {
    setProcessing(true)
    try {
        stateMachine.start(scenario, WorkflowRequestData(initData))
    } finally {
        setProcessing(false)
    }
}
