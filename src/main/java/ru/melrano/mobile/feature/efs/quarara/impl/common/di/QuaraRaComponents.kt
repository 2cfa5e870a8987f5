package ru.melrano.mobile.feature.efs.quarara.impl.common.di

import apiprovider.ApiProvider
import app.deeplink.TalriViaNavigator
import app.pairs.TitledSource
import launcher.LauncherData
import locator.ServiceLocator
import product.SelectedProduct
import ru.melrano.mobile.feature.efs.quarara.api.di.ReuseInMobileApi
import ru.melrano.mobile.feature.efs.quarara.api.di.SelsaNiaApi
import ru.melrano.mobile.feature.efs.quarara.impl.reuse.di.inner.ReuseInMobileInnerApi
import ru.melrano.mobile.feature.efs.quarara.impl.selsania.di.inner.SelsaNiaInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.SelfEmployedDeeplinkNavigator
import salarylaunchers.ReuseWorkflowLauncherApi
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig

/**
 * The send-requisites and reuse-in-mobile components, registered with the service locator by the
 * app's start under their public APIs: their workflow screens take the inner APIs from there, a
 * fresh engine per component.
 */
object QuaraRaComponents {

    /** The reuse scenario when the launcher data names none (`launcher.QuaraRa.reuse.flowName`). */
    const val REUSE_FLOW = "reuseInMobile"

    fun register() {
        ServiceLocator.registerFactory(SelsaNiaApi::class.java) { SelsaNiaComponent() }
        ServiceLocator.registerFactory(ReuseInMobileApi::class.java) { ReuseInMobileComponent() }
    }

    class SelsaNiaComponent : SelsaNiaInnerApi {
        private val product = SelectedProduct()
        override val workflowStateMachine: WorkflowStateMachine = WorkflowCoreConfig().createStateMachine()
        override val dependencies: ApiProvider = ApiProvider.DEFAULT
        override val requisiteParams = TalriViaNavigator(SelfEmployedDeeplinkNavigator())
        override fun getSelectedProduct(): SelectedProduct = product
    }

    class ReuseInMobileComponent : ReuseInMobileInnerApi {
        override val workflowStateMachine: WorkflowStateMachine = WorkflowCoreConfig().createStateMachine()
        override val dependencies: ApiProvider = ApiProvider.DEFAULT
        override val scenarioProvider: TitledSource = ReuseScenario(LauncherData.DEFAULT)
        override fun getReuseWorkflowLauncher(): ReuseWorkflowLauncherApi = object : ReuseWorkflowLauncherApi {}
    }

    /** The reuse scenario's name (its title) and the address it comes under (its subtitle). */
    class ReuseScenario(private val launcherData: LauncherData) : TitledSource {
        override fun getTitle(): String = launcherData.getValue("QuaraRa", "reuse", "flowName") ?: REUSE_FLOW
        override fun getSubtitle(): String = launcherData.getValue("QuaraRa", "reuse", "url").orEmpty()
    }
}
