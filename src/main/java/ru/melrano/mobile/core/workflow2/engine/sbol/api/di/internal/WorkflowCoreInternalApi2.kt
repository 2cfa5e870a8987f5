package ru.melrano.mobile.core.workflow2.engine.sbol.api.di.internal

import receipt.ReceiptStatusApi
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi

/** The workflow core's API inside the core's own modules: the external one, under its older name. */
interface WorkflowCoreInternalApi2 : WorkflowCoreExternalApi {

    override fun getReceiptStatusApi(): ReceiptStatusApi = receiptStatusApi()

    /** The options the core's workflows run with: its configuration. */
    fun getWorkflowOptions(): workflowcore.WorkflowCoreConfig = workflowCoreConfig()

    /** The engine's configuration, which a workflow screen hands its setup. */
    fun getWorkflowEngine(): workflowcore.WorkflowCoreConfig = workflowCoreConfig()
}
