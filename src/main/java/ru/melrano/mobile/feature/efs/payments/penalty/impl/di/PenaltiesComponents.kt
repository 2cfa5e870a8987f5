package ru.melrano.mobile.feature.efs.payments.penalty.impl.di

import apiprovider.ApiProvider
import app.payments.fines.FinesFeatureFlags
import app.payments.fines.FinesUrlProvider
import device.DeviceTypeChecker
import featuretoggle.FeatureToggleFacade
import launcher.LauncherData
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.payments.penalty.impl.di.workflow.EfsPenaltiesWorkFlowApi
import statemachine.WorkflowStateMachine
import togglelist.ToggleList
import workflowcore.WorkflowCoreConfig

/**
 * The fines (penalties) feature's components, registered with the service locator by the app's
 * start: the workflow API gives the fines service's addresses and one engine per workflow.
 */
object PenaltiesComponents {

    fun register() {
        ServiceLocator.registerFactory(EfsPenaltiesWorkFlowApi::class.java) { PenaltiesWorkflowComponent() }
    }

    /** The fines switches, read from the remote toggles, the device type and the fines configuration. */
    fun featureFlags(): FinesFeatureFlags = FinesFeatureFlags().apply {
        featureToggles = ServiceLocator.getOrNull(FeatureToggleFacade::class.java) ?: FeatureToggleFacade()
        accessChecker = DeviceTypeChecker()
        remoteConfig = ToggleList()
    }

    class PenaltiesWorkflowComponent : EfsPenaltiesWorkFlowApi {
        private val config = WorkflowCoreConfig()
        // Made on first use: the service locator may build this component while it looks for another API.
        override val gateway by lazy { FinesUrlProvider(featureFlags(), LauncherData.DEFAULT) }
        override val paymentsModel: WorkflowStateMachine = config.createStateMachine()
        override val billsModel: WorkflowStateMachine = config.createStateMachine()
        override val documentsModel: WorkflowStateMachine = config.createStateMachine()
        override val navigator: ApiProvider = ApiProvider.DEFAULT
        override val resultModel: WorkflowStateMachine = config.createStateMachine()
        override val errorModel: WorkflowStateMachine = config.createStateMachine()
    }
}
