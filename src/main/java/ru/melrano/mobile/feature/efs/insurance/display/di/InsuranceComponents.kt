/*
 * Registers in the service locator a factory for each insurance screen API that has no
 * registration yet, each building a private component over the back end. The note, payment and
 * contract list components reach the gateway through a Dependencies holder. The card protection,
 * statement history and contract details components take a gateway directly. Every factory builds
 * its own InsuranceGateway, but the gateway keeps no state of its own, so all of them read and
 * write the same back-end records. Inside the contract details scope, the router, the content
 * pages and the screen's view model share one action stream and one analytics plugin.
 */
package ru.melrano.mobile.feature.efs.insurance.display.di

import analytics.AnalyticsManager
import analyticsapi.CardDependencies
import app.vallera.ValleRaViewModel
import cardprotectiondeps.ValleRaDeps
import contractlist.InsuranceContractListViewModel
import ru.melrano.mobile.feature.efs.insurance.display.vallera.di.InsuranceValleRaApi
import dependencies.FeatureDependencies
import insurance.note.InsuranceNoteStore
import locator.ServiceLocator
import paymentfaq.PaymentFaqViewModel
import paymentperiods.PaymentPeriodsViewModel
import payments.PaymentsViewModel
import ru.melrano.mobile.feature.efs.insurance.display.contract.list.di.InsuranceContractListApi
import ru.melrano.mobile.feature.efs.insurance.display.contract.note.details.di.InsuranceContractNoteApi
import ru.melrano.mobile.feature.efs.insurance.display.contract.payments.di.InsurancePaymentApi
import ru.melrano.mobile.feature.efs.insurance.display.data.InsuranceGateway
import viewmodel.ViewModelFactory
import app.analytics.InsuranceAnalyticsPresenter
import app.flow.screen.DradaLioStore
import app.statement.DradaLioView
import historyanalytics.DradaLioAnalyticsPlugin
import historydomain.StatementConverter
import historydomain.StatementInteractor
import historynavigation.StatusScreenLauncher
import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.di.InsuranceDradaLioApi
import tracking.Tracker
import actions.ActionStream
import androidx.lifecycle.Observer
import blocks.DefaultContentItemsBuilder
import contentmodel.ContractDetailsContentViewModel
import contractactions.ContractDetailsActionHandler
import contractdetails.ContractDetailsViewModel
import loader.ContentLoader
import request.ContentRequest
import router.Router
import state.ScreenState
import viewmodel.LiveEvent
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.di.InsuranceContractInnerApi
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsAction
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsContentInfo
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.presentation.ChatViewModelsConverter
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.presentation.PhoneViewModelsConverter
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.conditions.ContractConditionsHolder

/**
 * The insurance screens' feature components: each API the screens look up in the service locator,
 * its view models made over one gateway to the back end. An API whose module the app's start
 * registered already keeps that module.
 */
object InsuranceComponents {

    /**
     * Each holder makes its own gateway; components built from separate holders still see the same
     * records.
     */
    private class Dependencies : FeatureDependencies {
        override val gateway = InsuranceGateway()
    }

    private class NoteComponent(override val featureDependencies: FeatureDependencies) : InsuranceContractNoteApi {
        /**
         * The second argument of ViewModelFactory is null here, as it is for every factory in this
         * object.
         */
        override fun getNoteDetailsProvider() = ViewModelFactory<InsuranceNoteStore>({ InsuranceNoteStore(featureDependencies) }, null)
    }

    private class PaymentComponent(override val featureDependencies: FeatureDependencies) : InsurancePaymentApi {
        override fun getPaymentsProvider() = ViewModelFactory<PaymentsViewModel>({ PaymentsViewModel(featureDependencies) }, null)
        /**
         * Unlike the payments and FAQ view models, the periods view model is built without
         * dependencies.
         */
        override fun getPeriodsProvider() = ViewModelFactory<PaymentPeriodsViewModel>({ PaymentPeriodsViewModel() }, null)
        override fun getPaymentFaqProvider() = ViewModelFactory<PaymentFaqViewModel>({ PaymentFaqViewModel(featureDependencies) }, null)
    }

    private class ContractListComponent(override val featureDependencies: FeatureDependencies) : InsuranceContractListApi {
        override fun getContractListProvider() =
            ViewModelFactory<InsuranceContractListViewModel>({ InsuranceContractListViewModel(featureDependencies) }, null)
    }

    private class ValleRaComponent(private val gateway: InsuranceGateway) : InsuranceValleRaApi {
        override val valleRaDeps = object : ValleRaDeps {
            // This passes the gateway's answer through unchanged, which is null when the back end
            // has no cardProtection record.
            override fun cardProtectionOffer() = gateway.cardProtectionOffer()
        }
        override fun getViewModelFactory() = ViewModelFactory<ValleRaViewModel>({ ValleRaViewModel(valleRaDeps) }, null)
    }

    /** The statement history's scope: its view models read the contract's statements from the back end. */
    private class DradaLioComponent(gateway: InsuranceGateway) : InsuranceDradaLioApi {
        /**
         * Initializers run in declaration order, and contractRepository reads tracker.logger, so
         * the tracker must stay declared above it.
         */
        override val tracker = Tracker()
        override val historyRepository = DradaLioView(StatementInteractor(gateway))
        override val contractRepository = InsuranceAnalyticsPresenter(tracker.logger)
        /**
         * Every store this factory makes takes historyRepository's interactor, so they all read
         * statements through one StatementInteractor over this gateway.
         */
        override val viewModelProvider = ViewModelFactory<DradaLioStore>(
            { DradaLioStore(DradaLioAnalyticsPlugin(tracker), historyRepository.interactor, StatementConverter(), StatusScreenLauncher()) },
            null,
        )
    }

    /**
     * The contract details screens' scope: one stream of actions that the screen and its content
     * pages share, their view models over the gateway, the choose-phone and conditions converters,
     * and the router that hears each content page's resume signal (reported as the contract shown).
     */
    private class ContractDetailsScope(gateway: InsuranceGateway) : InsuranceContractInnerApi {
        /**
         * This stream goes to every content page's view model (through contentLoader) and to the
         * screen's view model, so they exchange ContractDetailsAction values through it.
         */
        private val actionEvents = LiveEvent<ContractDetailsAction>()
        private val analytics = contractanalytics.AnalyticsPlugin()
        override val router: Router = object : Router {
            // Each contract's event is kept with the observer added to it, so that
            // removeResumedEvent can detach exactly that observer.
            private val resumed = HashMap<String, Pair<LiveEvent<Any>, Observer<Any>>>()

            override fun addResumedEvent(contractId: String, event: LiveEvent<Any>) {
                val observer = Observer<Any> { analytics.trackStart(contractId) }
                // observeForever keeps the observer attached whatever the lifecycle. Each emission
                // reports trackStart for the contract until removeResumedEvent is called.
                event.observeForever(observer)
                resumed[contractId] = event to observer
            }

            override fun removeResumedEvent(contractId: String) {
                // For a contract with no entry, remove returns null and nothing is detached.
                resumed.remove(contractId)?.let { (event, observer) -> event.removeObserver(observer) }
            }
        }
        override val contentLoader = object : ContentLoader<ContentRequest, ContractDetailsContentInfo> {
            override fun create(info: ContractDetailsContentInfo) =
                ContractDetailsContentViewModel(info, DefaultContentItemsBuilder(), actionEvents)
        }
        /**
         * The factory is built once per scope, so every getScreenState call returns the same
         * factory.
         */
        private val screenState = ViewModelFactory<ScreenState>(inject.Provider { ContractDetailsViewModel(gateway, actionEvents, analytics) }, null)

        /**
         * Each call returns a new ActionStream whose lambda creates the
         * ContractDetailsActionHandler.
         */
        override fun getActions() = ActionStream<ContractDetailsAction> { ContractDetailsActionHandler() }
        override val choosePhone = ChatViewModelsConverter()
        override val choosePhoneEvents = PhoneViewModelsConverter()
        override fun getScreenState() = screenState
        /**
         * repository and analyticsPlugin() expose the same plugin that the router's observers and
         * the screen's view model report to.
         */
        override val repository: analytics.AnalyticsPlugin = analytics
        override val conditions = ContractConditionsHolder()
        override fun analyticsPlugin() = analytics
    }

    private class Cards : CardDependencies {
        override val analyticsManager = AnalyticsManager()
    }

    /**
     * The APIs are checked one by one, so calling this again registers nothing new.
     */
    fun register() {
        registerIfAbsent(InsuranceValleRaApi::class.java) { ValleRaComponent(InsuranceGateway()) }
        registerIfAbsent(CardDependencies::class.java) { Cards() }
        registerIfAbsent(InsuranceDradaLioApi::class.java) { DradaLioComponent(InsuranceGateway()) }
        registerIfAbsent(InsuranceContractNoteApi::class.java) { NoteComponent(Dependencies()) }
        registerIfAbsent(InsurancePaymentApi::class.java) { PaymentComponent(Dependencies()) }
        registerIfAbsent(InsuranceContractListApi::class.java) { ContractListComponent(Dependencies()) }
        registerIfAbsent(InsuranceContractInnerApi::class.java) { ContractDetailsScope(InsuranceGateway()) }
    }

    private fun <T : Any> registerIfAbsent(apiClass: Class<T>, factory: () -> T) {
        // If the app's start already registered, say, InsuranceContractListApi, its factory stays,
        // and ContractListComponent is never built.
        if (!ServiceLocator.isRegistered(apiClass)) ServiceLocator.registerFactory(apiClass, factory)
    }
}
