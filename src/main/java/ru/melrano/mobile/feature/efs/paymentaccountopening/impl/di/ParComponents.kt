/*
 * Registers factories for four feature APIs with the service locator and defines the components
 * they build; the locator holds these factories only after register() runs. Each factory lambda
 * builds a new component when it is invoked, so each component carries its own state machine and
 * dependencies. ParComponent does not build a router of its own: on every provideRouter() call it
 * fetches the relink API from the locator and returns its relinkRouter. It therefore relies on the
 * relink factory registered beside it. The opening component handles links by starting view
 * intents, while the relink component's navigation actions do nothing.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.di

import accounts.AccountRepository
import accountprovider.AccountProvider
import analytics.AnalyticsPlugin
import android.content.Intent
import android.net.Uri
import app.payment.loading.PaymentFeatureDependencies
import app.payment.loading.PaymentLoaderViewModel
import deeplink.DeeplinkUriNavigator
import dispatchers.CoroutineDispatchers
import host.HostContext
import mapper.AddChildFactory
import paymentaccount.PaymentAccountEventDispatcher
import resultdata.ResultDataParser
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.di.inner.PaoInnerApi
import ru.melrano.mobile.feature.paymentaccount.api.di.PaymentAccountApi
import ru.melrano.mobile.feature.paymentaccount.api.presentation.launcher.PaymentAccountLauncher
import ru.melrano.mobile.feature.paymentaccount.api.presentation.launcher.PaymentAccountLauncherArgs
import selreno.SelreNoManager
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import apiprovider.ApiProvider
import app.domain.matching.FlowProvider
import app.domain.matching.CardAccountMatcher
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

    /**
     * Only records the factories and builds no component here. A failure inside a constructor,
     * such as a missing products core API in PaoComponent, therefore surfaces when the locator
     * invokes that factory.
     */
    fun register() {
        ServiceLocator.registerFactory(EfsPaymentAccountRelinkApi::class.java) { RelinkComponent() }
        ServiceLocator.registerFactory(ParInnerApi::class.java) { ParComponent() }
        ServiceLocator.registerFactory(PaoInnerApi::class.java) { PaoComponent() }
        ServiceLocator.registerFactory(PaymentAccountApi::class.java) { PaymentAccountComponent() }
    }

    /**
     * The payment account opening screen's inner API: a fresh engine per component, the payment
     * feature's dependencies and the view model built on them.
     */
    class PaoComponent : PaoInnerApi {
        /**
         * getWorkflowStateMachine and provideWorkflowStateMachine both return this one instance,
         * so the two accessors never hand out different engines within one component.
         */
        private val stateMachine = WorkflowCoreConfig().createStateMachine()
        /**
         * Built eagerly with the component, so the products core API is fetched from the locator
         * at this point. Its SelreNo manager is passed positionally, along with a fresh event
         * dispatcher and an analytics plugin tagged "paymentAccountOpening".
         */
        private val dependencies = PaymentFeatureDependencies(
            AddChildFactory(),
            ResultDataParser(),
            ServiceLocator.get(ru.melrano.mobile.core.products.di.ProductsCoreApi::class.java).getSelreNoManager(),
            CoroutineDispatchers.DEFAULT,
            PaymentAccountEventDispatcher(),
            AnalyticsPlugin("paymentAccountOpening"),
        )
        override fun getEventRouter(): DeeplinkUriNavigator = OpenLinkNavigator
        override fun getWidgetProcessor(): ApiProvider = ApiProvider.DEFAULT
        override fun getOpeningDetailsProvider(): PaymentFeatureDependencies = dependencies
        override fun getWorkflowStateMachine(): WorkflowStateMachine = stateMachine
        override fun getAccountProvider(): AccountProvider = object : AccountProvider {}
        /**
         * Each call creates a new view model, but all of them share this component's single
         * dependencies object.
         */
        override fun providePaymentLoaderViewModel(): PaymentLoaderViewModel = PaymentLoaderViewModel(dependencies)
        override fun provideWorkflowStateMachine(): WorkflowStateMachine = stateMachine
        override fun provideEventRouter(): DeeplinkUriNavigator = getEventRouter()
        override fun provideActionProcessor(): ApiProvider = getWidgetProcessor()
    }

    /** Opens a workflow's link as a view intent on the screen that hosts it. */
    private object OpenLinkNavigator : DeeplinkUriNavigator {
        /**
         * Returns true for every link once startActivity has returned.
         */
        override suspend fun handleDeepLink(host: HostContext, link: String): Boolean {
            host.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            return true
        }
    }

    /**
     * The payment account feature's API as the opening screen uses it: its launcher opens an
     * account's details through the app's link for them (the details screen is not part of this app).
     */
    class PaymentAccountComponent : PaymentAccountApi {
        override fun paymentAccountLauncher(): PaymentAccountLauncher = object : PaymentAccountLauncher {
            override fun openDetails(context: Context, args: PaymentAccountLauncherArgs) {
                val link = Uri.parse(DETAILS_LINK).buildUpon()
                    .appendQueryParameter("accountId", args.accountId.toString())
                    .appendQueryParameter("source", args.source.name)
                    .build()
                context.startActivity(Intent(Intent.ACTION_VIEW, link))
            }
        }
    }

    const val DETAILS_LINK = "app://paymentaccount/details"

    class RelinkComponent : EfsPaymentAccountRelinkApi {
        /**
         * A new dispatcher per relink component. ParComponent reads this property through the
         * locator, so which instance it gets depends on how the locator reuses components.
         */
        override val relinkRouter: FlowProvider = ParInternalEventDispatcher()
        override val relinkStateMachine: NavigationActions = NoNavigation
        override val relinkAnalytics: RelinkAnalytics = object : RelinkAnalytics {}
        /**
         * Matches whenever both the card and the account are present, whatever they contain; a
         * null on either side gives false.
         */
        override val relinkDataProvider: CardAccountMatcher = CardAccountMatcher { card, account -> card != null && account != null }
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
        /**
         * Looked up on every call rather than cached.
         */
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
