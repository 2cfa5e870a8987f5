package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.di

import accounts.AccountRepository
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import apiprovider.ApiProvider
import app.domain.matching.FlowProvider
import app.domain.matching.Matcher2
import app.navigation.NavigationActions
import interactor.ParInternalEventDispatcher
import locator.ServiceLocator
import openingstate.OpeningStateProvider
import relinkanalytics.RelinkAnalytics
import relinkparser.SelectedProduct
import resourceprovider.ResourceProvider
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.di.inner.ParInnerApi
import ru.melrano.mobile.feature.efs.paymentaccountrelink.api.di.EfsPaymentAccountRelinkApi
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig

/**
 * The payment account relink components, registered with the service locator by the app's start:
 * the relink feature's API (its router, which the relink screen emits the outcome into) and the
 * relink screens' inner API, a fresh engine per component.
 */
object ParComponents {

    fun register() {
        ServiceLocator.registerFactory(EfsPaymentAccountRelinkApi::class.java) { RelinkComponent() }
        ServiceLocator.registerFactory(ParInnerApi::class.java) { ParComponent() }
    }

    class RelinkComponent : EfsPaymentAccountRelinkApi {
        override val relinkRouter: FlowProvider = ParInternalEventDispatcher()
        override val relinkStateMachine: NavigationActions = NoNavigation
        override val relinkAnalytics: RelinkAnalytics = object : RelinkAnalytics {}
        override val relinkDataProvider: Matcher2 = Matcher2 { card, account -> card != null && account != null }
    }

    class ParComponent : ParInnerApi {
        private val stateMachine = WorkflowCoreConfig().createStateMachine()
        private val parser = SelectedProduct()
        override fun getOpeningStateProvider(): OpeningStateProvider = object : OpeningStateProvider {}
        override fun getWorkflowStateMachine(): WorkflowStateMachine = stateMachine
        override fun getAccountRepository(): AccountRepository = object : AccountRepository {}
        override fun getResourceProvider(): ResourceProvider = object : ResourceProvider {}
        override fun getWidgetProcessor(): ApiProvider = ApiProvider.DEFAULT
        override fun provideResponseParser(): SelectedProduct = parser
        override fun provideWorkflowStateMachine(): WorkflowStateMachine = stateMachine
        override fun provideEventRouter(): ApiProvider = ApiProvider.DEFAULT
        override fun provideRouter(): FlowProvider = ServiceLocator.getFeatureApi(EfsPaymentAccountRelinkApi::class.java).relinkRouter
    }

    /** The relink feature opens no card, period or section screen of its own. */
    private object NoNavigation : NavigationActions {
        override fun openDetails(context: Context, cardProduct: products.CardProduct, accountProduct: products.AccountProduct) = Unit
        override fun openEditor(context: Context, cardProduct: products.CardProduct, accountProduct: products.AccountProduct) = Unit
        override fun openPeriod(fragmentManager: FragmentActivity, dateFromMillis: Long, dateUntilMillis: Long) = Unit
        override fun openSection(sectionId: Long, context: Context, sectionName: String) = Unit
        override fun openScreen(activity: Activity, screenName: String) = Unit
    }
}
