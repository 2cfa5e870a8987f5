package presenter

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequest

/** Takes a request that a widget makes of its own (a scan's result...) to the workflow. */
fun interface WidgetResultCallback {
    fun onWidgetResult(request: WorkflowRequest)
}
