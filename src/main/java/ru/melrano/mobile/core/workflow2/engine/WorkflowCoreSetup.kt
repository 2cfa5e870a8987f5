package ru.melrano.mobile.core.workflow2.engine

import locator.ServiceLocator
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.workflow2.engine.sbol.api.di.internal.WorkflowCoreInternalApi2
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApiImpl
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreApi
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi

/**
 * Joins the workflow core to the app at start: loads the back end's workflows and registers the
 * workflow core's APIs with the service locator, where the workflow screens look them up.
 */
object WorkflowCoreSetup {

    @JvmStatic
    fun register() {
        BankBackend.workflowNames()
        val core = WorkflowCoreExternalApiImpl()
        ServiceLocator.registerInstance(WorkflowCoreExternalApi::class.java, core)
        ServiceLocator.registerInstance(WorkflowCoreInternalApi2::class.java, core)
        ServiceLocator.registerInstance(WorkflowWidgetsCoreExternalApi::class.java, WorkflowWidgetsCoreExternalApi.DEFAULT)
        ServiceLocator.registerInstance(WorkflowWidgetsCoreApi::class.java, WorkflowWidgetsCoreApi.DEFAULT)
    }
}
