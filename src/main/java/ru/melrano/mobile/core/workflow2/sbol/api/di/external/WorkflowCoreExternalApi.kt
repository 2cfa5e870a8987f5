package ru.melrano.mobile.core.workflow2.sbol.api.di.external

import receipt.ReceiptStatusApi
import ru.melrano.mobile.core.workflow2.engine.sbol.api.di.internal.WorkflowCoreInternalApi2
import workflowcore.WorkflowCoreConfig

/**
 * What the workflow core offers the features: its configuration (the engine's gateway) and the router
 * of workflow results. The older get- names are the same members.
 */
interface WorkflowCoreExternalApi {

    fun workflowCoreConfig(): WorkflowCoreConfig

    fun receiptStatusApi(): ReceiptStatusApi

    fun getWorkflowCoreConfig(): WorkflowCoreConfig = workflowCoreConfig()

    /** The configuration a workflow screen sets as the resolver factory's data provider. */
    fun dataProvider(): WorkflowCoreConfig = workflowCoreConfig()

    fun getReceiptStatusApi(): ReceiptStatusApi = receiptStatusApi()

    fun getOptionsApi(): options.OptionsApi = options.OptionsApi { workflowCoreConfig() }

    fun optionsApi(): options.OptionsApi = getOptionsApi()

    /** What a screen registers with the resolver factory: the core's configuration. */
    fun getResolvers(): WorkflowCoreConfig = workflowCoreConfig()

    /** Makes the mappers of the features' workflow requests. */
    fun getApiMapperProvider(): workflowcore.ApiMapperProvider = workflowcore.ApiMapperProvider()

    /** Makes the features' workflow engines over the core's configuration. */
    fun getStateMachineFactory(): workflowcore.StateMachineFactory = workflowcore.StateMachineFactory(workflowCoreConfig())
    /** The result router the core adapts workflow screens to. */
    fun getAdapter(): ReceiptStatusApi = receiptStatusApi()

    /** The core as the features' components take it (see [corefeature.CoreFeature]). */
    fun getCoreFeature(): corefeature.CoreFeature = corefeature.CoreFeature { workflowCoreConfig() }

    /** The core's API as the features' components take it (see [coreapi.CoreApi]). */
    fun getCoreApi(): coreapi.CoreApi = coreapi.CoreApi { workflowCoreConfig() }

    fun coreApi(): coreapi.CoreApi = getCoreApi()

    /** Opens a workflow's links: a link that an activity of the app answers opens it, any other is refused. */
    fun getDeeplinkUriNavigator(): deeplink.DeeplinkUriNavigator = object : deeplink.DeeplinkUriNavigator {
        override suspend fun handleDeepLink(host: host.HostContext, link: String): Boolean {
            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link))
                .setPackage(host.packageName)
            if (intent.resolveActivity(host.packageManager) == null) return false
            host.startActivity(intent)
            return true
        }
    }

    /** The core as the widgets' components are made from it (see [workflow.factory.WorkflowCoreFactory]). */
    fun getWorkflowCoreFactory(): workflow.factory.WorkflowCoreFactory = workflow.factory.WorkflowCoreFactory { workflowCoreConfig() }

    /** The core's model as the features' components take it (see [coremodel.CoreModel]). */
    fun getCoreModel(): coremodel.CoreModel = object : coremodel.CoreModel {}
}

/** The workflow core over one configuration: the one the app registers for WorkflowCoreExternalApi. */
open class WorkflowCoreExternalApiImpl @JvmOverloads constructor(
    private val config: WorkflowCoreConfig = WorkflowCoreConfig(),
) : WorkflowCoreInternalApi2 {

    private val receiptStatusApi = object : ReceiptStatusApi {}

    override fun workflowCoreConfig(): WorkflowCoreConfig = config

    override fun receiptStatusApi(): ReceiptStatusApi = receiptStatusApi
}
