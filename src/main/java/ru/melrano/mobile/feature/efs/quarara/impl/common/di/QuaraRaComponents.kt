package ru.melrano.mobile.feature.efs.quarara.impl.common.di

import analytics.AnalyticsGateway
import analytics.clicks.Listener
import apiprovider.ApiProvider
import component.SalaryCardComponent
import deeplink.DeeplinkUriNavigator
import receipt.ReceiptStatusApi
import repository.SalaryCardRepository
import ru.melrano.mobile.feature.efs.quarara.api.di.EfsQuaraRaApi
import ru.melrano.mobile.feature.efs.quarara.impl.common.di.inner.QuaraRaInnerApi
import safebox.rent.analytics.AnalyticsHolder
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
import app.reuse.ReuseWorkflowLauncher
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
        ServiceLocator.registerFactory(EfsQuaraRaApi::class.java) { QuaraRaComponent() }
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
        override fun getReuseWorkflowLauncher(): ReuseWorkflowLauncherApi = ReuseWorkflowLauncher()
    }

    /**
     * The salary feature's component: the income confirmation, payslip and salary join screens each
     * run their own engine (the join's over the workflow settings it hands out); the other engines it
     * hands out are one more.
     */
    class QuaraRaComponent : QuaraRaInnerApi {
        private val core = WorkflowCoreConfig()
        private val calvaVelStateMachine = core.createStateMachine()
        private val payslipStateMachine = core.createStateMachine()
        private val elleLioStateMachine = core.createStateMachine()
        private val otherStateMachine = core.createStateMachine()
        private val router = SelfEmployedDeeplinkNavigator()
        private val analytics = AnalyticsHolder(AnalyticsGateway.LOG)

        override fun getQuaraRaComponent(): SalaryCardComponent = object : SalaryCardComponent {}
        override fun getQuaraRaRouter(): DeeplinkUriNavigator = router
        override fun getQuaraRaConfig(): ApiProvider = ApiProvider.DEFAULT
        override fun getQuaraRaAnalytics(): WorkflowStateMachine = otherStateMachine
        override fun getQuaraRaDataSource(): Listener = Listener { result -> lastResult = result }
        override fun getQuaraRaRepository(): SalaryCardRepository = object : SalaryCardRepository {}
        override fun getQuaraRaInteractor(): ReceiptStatusApi = object : ReceiptStatusApi {}
        override fun getQuaraRaResourceProvider(): WorkflowStateMachine = otherStateMachine
        override fun getQuaraRaMapper(): AnalyticsHolder = analytics
        override fun getQuaraRaNavigator(): WorkflowStateMachine = otherStateMachine
        override fun getCalvaVelConfirmationStateMachine(): WorkflowStateMachine = calvaVelStateMachine
        override fun getPayslipStateMachine(): WorkflowStateMachine = payslipStateMachine
        override fun getWidgetProcessor(): ApiProvider = ApiProvider.DEFAULT
        override fun getWorkflowRouter(): DeeplinkUriNavigator = router
        override fun getElleLioByClientStateMachine(): WorkflowStateMachine = elleLioStateMachine
        override fun getWorkflowSettings(): WorkflowCoreConfig = core

        /** The last result the data source listener received. */
        var lastResult: String? = null
            private set
    }

    /** The reuse scenario's name (its title) and the address it comes under (its subtitle). */
    class ReuseScenario(private val launcherData: LauncherData) : TitledSource {
        override fun getTitle(): String = launcherData.getValue("QuaraRa", "reuse", "flowName") ?: REUSE_FLOW
        override fun getSubtitle(): String = launcherData.getValue("QuaraRa", "reuse", "url").orEmpty()
    }
}
