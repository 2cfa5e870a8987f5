package apiprovider

import ru.melrano.mobile.core.workflow2.engine.BackendWorkflowGateway
import ru.melrano.mobile.core.workflow2.engine.WidgetRegistry
import ru.melrano.mobile.core.workflow2.engine.WorkflowGateway

/**
 * What a feature's workflows run on, which its workflow API hands to the workflow screen's setup: the
 * gateway to the bank's workflow service and the widgets the feature shows through presenters.
 */
interface ApiProvider {

    fun workflowGateway(): WorkflowGateway = BackendWorkflowGateway()

    fun widgetRegistry(): WidgetRegistry = WidgetRegistry.DEFAULT

    companion object {
        /** The provider over the in-process back end and the default widgets. */
        @JvmField
        val DEFAULT: ApiProvider = object : ApiProvider {}
    }
}
