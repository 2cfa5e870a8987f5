/*
 * Registers the self-employed screens' components, and the outside APIs they use, with the service
 * locator, and holds a few shared pieces. register() adds one factory per inner API, so a
 * component is built when it is looked up. It registers each outside API instance only when
 * nothing is registered for it yet, leaving an earlier registration in place. Most components keep
 * their state machine, navigator and launcher in fields, so repeated getter calls on one component
 * return the same objects. The lambdas passed to view models call BankBackend each time they run.
 * localDataSource and DefaultApiProvider are single objects shared by several components.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.di

import apiprovider.ApiProvider
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.models.domain.workflow.CancelReceiptRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.models.domain.workflow.CreateMultiReceiptRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.models.domain.workflow.CreateReceiptRequestData
import backgroundapplyapi.BackgroundApplyApi
import backgroundapplyapi.BackgroundApplyViewModelProvider
import documentsapi.DocumentViewer
import documentsapi.DocumentsFeatureApi
import ru.melrano.mobile.di.SalesToolsApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.di.SempAboutComponent
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.di.SempAboutInnerApi
import localstorage.LocalDataSource
import receiptstatus.ReceiptStatusApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.createbill.di.SempCreateBillInnerApi
import app.text.TextSource
import app.zalrorel.DocumentWorkflowLauncher
import ru.melrano.mobile.feature.efs.selfemployed.impl.norvizo.di.EfsSelfEmployedNorvizoInnerApi
import workflowcore.WorkflowCoreConfig
import cc3.UnassignWorkflowConfig
import config.SempParameters
import dc3.UnassignWorkflowLauncher
import fnsfeature.FnsFeatureApi
import launcher.Launcher
import ru.melrano.mobile.feature.efs.selfemployed.impl.landing.di.EfsSempLandingInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.parameters.di.SempParametersInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.unassign.di.EfsSempUnassignInnerApi
import session.SessionStore
import workflowtheme.WorkflowThemeProvider
import deeplink.DeeplinkUriNavigator
import document.workflow.WorkflowStarter
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.selfemployed.impl.rights.di.SempRightsInnerApi
import statemachine.WorkflowStateMachine
import urlconfig.UrlRepository
import navigation.SempCancelReceiptNavigator
import receiptworkflow.SempCancelReceiptFragmentRouter
import receiptworkflow.SempCancelReceiptLauncher
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.cancelreceipt.di.SempCancelReceiptInnerApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.mydocuments.DocumentsListComboResponse
import documents.SempMyDocumentsViewModel
import inject.Provider
import navigation.DocumentsNavigator
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.mydocuments.di.SempMyDocumentsInnerApi
import viewmodel.ViewModelFactory
import analytics.ReceiptNavigation
import featuretoggle.SempLkFeatureToggle
import receipt.deeplink.CreateReceiptWorkflowLauncher
import receipt.deeplink.SendReceiptDeeplinkNavigator
import receiptconverter.ReceiptConverter
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.di.SempCreateReceiptStatusInnerApi
import semp.navigation.SempNavigatorBase
import activityitems.ActivityItemActions
import animation.AnimationLoaderRepository
import app.labels.LabeledItem
import assignmodel.AssignViewModel
import belnelix.WorkflowLauncher
import ru.melrano.mobile.feature.efs.selfemployed.impl.assign.di.EfsSempAssignInnerApi
import components.ComponentHolder
import progress.ProgressViewModel
import progressviewmodel.SempWorkflowProgressViewModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.workflowprogress.SempWorkflowProgressInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.taxpay.di.EfsSelfEmployedTaxPayInnerApi
import selfemployed.workflow.SempWorkflowRouter
import taxpaymodel.SelectedProduct
import taxpaymodel.SempTaxPayViewModel
import platform.StatisticsTracker
import ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.di.ElreTixV2InnerApi
import statistics.RootViewModel
import fnsinfo.FnsInfoProvider
import notificationlist.SempNotificationListViewModel
import notifications.NotificationItemsViewModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.di.IxveRixFnsInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.models.domain.IxveRixFnsListDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.di.SempBillListInnerApi

/**
 * The self-employed feature's components, registered with the service locator by the app's start:
 * each screen takes its inner API from there. Workflow screens get a fresh engine per component.
 */
object SelfEmployedComponents {

    /** The workflow names the screens start (their configuration). */
    const val RIGHTS_FLOW = "sempRights"
    /**
     * Like RIGHTS_FLOW above, each of these names is used exactly once below, handed to the
     * config, launcher or label of the matching component.
     */
    const val PARAMETERS_FLOW = "sempParameters"
    const val UNASSIGN_FLOW = "sempUnassign"
    const val LANDING_FLOW = "sempLanding"
    const val NORVIZO_FLOW = "sempNorvizo"
    const val CREATE_BILL_FLOW = "sempCreateBill"
    const val CANCEL_RECEIPT_FLOW = "sempCancelReceipt"
    const val CREATE_RECEIPT_FLOW = "sempCreateReceipt"
    const val ASSIGN_FLOW = "sempAssign"
    const val TAX_PAY_FLOW = "sempTaxPay"
    const val BILL_DETAILS_FLOW = "sempBillDetails"

    /**
     * The self-employed screens' local storage: the receipt being written is kept there under
     * SEMP_CREATE_RECEIPT_CACHE_KEY until its registration ends.
     */
    val localDataSource = LocalDataSource()

    /**
     * Must run before any screen looks up its inner API. Each guarded block registers an outside
     * API only if isRegistered reports none, so an instance the app registered earlier takes
     * precedence.
     */
    fun register() {
        ServiceLocator.registerFactory(SempRightsInnerApi::class.java) { SempRightsComponent() }
        ServiceLocator.registerFactory(SempParametersInnerApi::class.java) { SempParametersComponent() }
        ServiceLocator.registerFactory(EfsSempUnassignInnerApi::class.java) { EfsSempUnassignComponent() }
        ServiceLocator.registerFactory(EfsSempLandingInnerApi::class.java) { EfsSempLandingComponent() }
        ServiceLocator.registerFactory(EfsSelfEmployedNorvizoInnerApi::class.java) { EfsSelfEmployedNorvizoComponent() }
        ServiceLocator.registerFactory(SempCreateBillInnerApi::class.java) { SempCreateBillComponent() }
        ServiceLocator.registerFactory(SempCancelReceiptInnerApi::class.java) { SempCancelReceiptComponent() }
        ServiceLocator.registerFactory(ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.workflow.EfsSelfEmployedWorkflowInnerApi::class.java) { EfsSelfEmployedWorkflowComponent() }
        ServiceLocator.registerFactory(SempMyDocumentsInnerApi::class.java) { SempMyDocumentsComponent() }
        ServiceLocator.registerFactory(SempCreateReceiptStatusInnerApi::class.java) { SempCreateReceiptStatusComponent() }
        ServiceLocator.registerFactory(EfsSempAssignInnerApi::class.java) { EfsSempAssignComponent() }
        ServiceLocator.registerFactory(EfsSelfEmployedTaxPayInnerApi::class.java) { EfsSelfEmployedTaxPayComponent() }
        ServiceLocator.registerFactory(SempWorkflowProgressInnerApi::class.java) { SempWorkflowProgressComponent() }
        ServiceLocator.registerFactory(ElreTixV2InnerApi::class.java) { ElreTixV2Component() }
        ServiceLocator.registerFactory(IxveRixFnsInnerApi::class.java) { IxveRixFnsComponent() }
        ServiceLocator.registerFactory(SempAboutInnerApi::class.java) { SempAboutComponent() }
        ServiceLocator.registerFactory(ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.di.PrideTixInnerApi::class.java) {
            ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.di.PrideTixMenuComponent()
        }
        // The analytics gateway and the cache folder are fetched when the factory runs, not when
        // register() runs. ComponentHolder and the application instance therefore only need to
        // exist by the first lookup. Documents go under the "fnsDocuments" folder of the app's
        // cache directory.
        ServiceLocator.registerFactory(ru.melrano.mobile.feature.efs.selfemployed.impl.documentfns.di.BrameNoFnsInnerApi::class.java) {
            ru.melrano.mobile.feature.efs.selfemployed.impl.documentfns.di.BrameNoFnsComponent(
                ServiceLocator.getApi(ComponentHolder::class.java).getAnalyticsGateway(),
                java.io.File(ru.melrano.mobile.start.MelranoApplication.instance.cacheDir, "fnsDocuments"),
            )
        }
        // The outside features the about screen takes (stories, background applications, documents).
        if (!ServiceLocator.isRegistered(SalesToolsApi::class.java)) {
            // Registered only when no SalesToolsApi exists. Its router is just the component key
            // "salesTools".
            ServiceLocator.registerInstance(SalesToolsApi::class.java, object : SalesToolsApi {
                override fun getSalesToolsRouter() = widgets.api.ComponentKey("salesTools")
            })
        }
        if (!ServiceLocator.isRegistered(BackgroundApplyApi::class.java)) {
            // Each call to the provider getter returns a new BackgroundApplyViewModelProvider.
            ServiceLocator.registerInstance(BackgroundApplyApi::class.java, object : BackgroundApplyApi {
                override fun getBackgroundApplyViewModelProvider() = BackgroundApplyViewModelProvider()
            })
        }
        if (!ServiceLocator.isRegistered(DocumentsFeatureApi::class.java)) {
            // The viewer is DocumentViewer.Default.
            ServiceLocator.registerInstance(DocumentsFeatureApi::class.java, object : DocumentsFeatureApi {
                override fun documentViewer(): DocumentViewer = DocumentViewer.Default
            })
        }
        ServiceLocator.registerFactory(SempBillListInnerApi::class.java) { SempBillListComponent() }
        ServiceLocator.registerFactory(ru.melrano.mobile.feature.efs.selfemployed.impl.taxpay.v3.di.SempTaxPayInnerApi::class.java) { SempTaxPayV3Component() }
        ServiceLocator.registerFactory(ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.di.SempCreateReceiptInnerApi::class.java) { SempCreateReceiptComponent() }
        ServiceLocator.registerFactory(ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.di.SempMyClientsInnerApi::class.java) { SempMyClientsComponent() }
        ServiceLocator.registerFactory(ru.melrano.mobile.feature.efs.selfemployed.impl.status.di.EfsSempStatusInnerApi::class.java) {
            ru.melrano.mobile.feature.efs.selfemployed.impl.status.di.EfsSempStatusComponent()
        }
        // The screens' presenters (the clients screen takes one): no screen of this build has a presenter of its own.
        if (!ServiceLocator.isRegistered(presenterapi.PresenterApi::class.java)) {
            // Every presenter made by this factory is an object that implements Presenter without
            // overriding anything.
            ServiceLocator.registerInstance(presenterapi.PresenterApi::class.java, object : presenterapi.PresenterApi {
                override fun getPresenterFactory() = presenterapi.PresenterApi.PresenterFactory { object : presenter.Presenter {} }
            })
        }
        ServiceLocator.registerFactory(ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeInnerApi::class.java) {
            ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeComponent()
        }
        // The component injector that the my-income screen makes for itself.
        if (!ServiceLocator.isRegistered(injectorapi.ComponentInjectorApi::class.java)) {
            // The factory wraps whatever argument it receives in a new ComponentInjector.
            ServiceLocator.registerInstance(injectorapi.ComponentInjectorApi::class.java, object : injectorapi.ComponentInjectorApi {
                override fun getComponentInjectorFactory() = injector.ComponentInjector.Factory { injector.ComponentInjector(it) }
            })
        }
        ServiceLocator.registerFactory(ru.melrano.mobile.feature.efs.selfemployed.impl.landlords.di.SempLandlordsApi::class.java) {
            ru.melrano.mobile.feature.efs.selfemployed.impl.landlords.di.SempLandlordsComponent()
        }
        // The activity injector the landlords settings screen makes for itself: its members come from its own look-ups.
        if (!ServiceLocator.isRegistered(activityinjection.ActivityInjectionApi::class.java)) {
            // The injector made for an activity exposes only that same activity through its
            // activity property.
            ServiceLocator.registerInstance(activityinjection.ActivityInjectionApi::class.java, object : activityinjection.ActivityInjectionApi {
                override fun getActivityInjectorFactory() = activityinjector.ActivityInjector.Factory { activity ->
                    object : activityinjector.ActivityInjector {
                        override val activity = activity
                    }
                }
            })
        }
    }

    /**
     * The create-receipt form's view model (the receipt draft of SempCreateReceiptInnerApi): the
     * form comes from the back end through the receipt repository.
     */
    fun createReceiptViewModelFactory(): ViewModelFactory<app.coroutines2.ReceiptDraftViewModel> =
        ViewModelFactory(Provider {
            // Everything is built inside the Provider, so each view model gets its own resource
            // lookup, analytics plugin and date formatter. Only localDataSource is shared with
            // other components: SempCreateReceiptStatusComponent returns the same instance.
            val resourceManager = ServiceLocator.getApi(ComponentHolder::class.java).getResourceManager()
            val dispatchers = dispatchers.CoroutineDispatchers.DEFAULT
            // This one plugin goes both to the view model and to the start delegate, so both
            // report under "SempCreateReceipt".
            val analytics = analytics.AnalyticsPlugin("SempCreateReceipt")
            val dateFormatter = app.ui.format.DateFormatter(resourceManager)
            app.coroutines2.ReceiptDraftViewModel(
                coroutineDispatchers = dispatchers,
                interactor = app.semp.receipts.ReceiptDataSourceImpl(dispatchers, receiptrepository.BackendReceiptRepository(), AnimationLoaderRepository()),
                illustrationResolver = object : icons.IllustrationResolver {
                    // No illustrations: every key resolves to null.
                    override fun getIllustration(key: String): icons.Illustration? = null
                },
                resourceManager = resourceManager,
                analyticsPlugin = analytics,
                calendarUtils = dateFormatter,
                startCreateReceiptDelegate = app.coroutines2.StartCreateReceiptDelegate(
                    SempNavigatorBase(object : SempLkFeatureToggle {}), dateFormatter, analytics, localDataSource,
                ),
                createReceiptUtils = receiptutils.CreateReceiptUtils(),
                uriNavigator = SelfEmployedDeeplinkNavigator(),
            )
        }, null)

    /**
     * The receipt form's (NorneLix) view model, made by the form's own [nornelix.di.NorneLixStateFactory]
     * (its component, NorneLixModule, can't be built yet: the factories it wires are missing). The
     * interactor reads the form from the back end; navigator and widget types are the feature's markers, with nothing to call.
     */
    fun norneLixViewModelFactory(): ViewModelFactory<efs.nornelix.fields.NorneLixViewModel> {
        // Unlike createReceiptViewModelFactory, the state factory and its dependencies are built
        // once, when this function runs. Every view model from the returned factory therefore
        // comes from the same NorneLixStateFactory. ComponentHolder and WorkflowCoreExternalApi
        // must already be registered at that point.
        val holder = ServiceLocator.getApi(ComponentHolder::class.java)
        val resourceManager = holder.getResourceManager()
        val stateFactory = nornelix.di.NorneLixStateFactory(
            ServiceLocator.getApi(ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi::class.java).getCoreApi(),
            receiptinteractor.BackendReceiptInteractor(),
            app.ui.format.DateFormatter(resourceManager),
            resourceManager,
            object : ralmerex.RalmeRex {},
            object : workflowwidgets.WidgetsApi {
                override fun widgets(): widgets.WorkflowWidgets = object : widgets.WorkflowWidgets {}
            },
            app.selfemployed2.ReceiptAnalytics(holder.getAnalyticsGateway()),
            object : receiptnavigation.ReceiptNavigator {},
            holder.featureToggleManager,
        )
        // stateFactory.get() is called each time a view model is requested.
        return ViewModelFactory(Provider { stateFactory.get() }, null)
    }

    /**
     * Overrides nothing. Every getter in this file that returns an ApiProvider returns this single
     * object.
     */
    private object DefaultApiProvider : ApiProvider

    /**
     * The state machine, navigator and UrlRepository are made once per component. getLauncher
     * builds a new WorkflowStarter on each call, around the same config that getConfig returns.
     */
    class SempRightsComponent : SempRightsInnerApi {
        private val config = UrlRepository(RIGHTS_FLOW)
        private val stateMachine = WorkflowStateMachine()
        private val navigator = SelfEmployedDeeplinkNavigator()
        override fun getConfig(): UrlRepository = config
        override fun getDependencies(): ApiProvider = DefaultApiProvider
        override fun getWorkflowStateMachine(): WorkflowStateMachine = stateMachine
        override fun getNavigator(): DeeplinkUriNavigator = navigator
        override fun getLauncher(): WorkflowStarter = WorkflowStarter(config)
    }

    class SempParametersComponent : SempParametersInnerApi {
        /**
         * The same SempParameters instance is the launch config and the argument of every
         * WorkflowStarter that getLauncher builds.
         */
        private val parameters = SempParameters(PARAMETERS_FLOW)
        private val stateMachine = WorkflowStateMachine()
        private val navigator = SelfEmployedDeeplinkNavigator()
        override fun getWorkflowStateMachine(): WorkflowStateMachine = stateMachine
        override fun getDependencies(): DeeplinkUriNavigator = navigator
        override fun getParameters(): ApiProvider = DefaultApiProvider
        override fun getLauncher(): app.flow.start.WorkflowStarter = app.flow.start.WorkflowStarter(parameters)
        override fun getLaunchConfig(): SempParameters = parameters
    }

    /**
     * Properties initialize in declaration order. launcher reads workflowConfig during
     * construction, so it must stay below it.
     */
    class EfsSempUnassignComponent : EfsSempUnassignInnerApi {
        override val storage: ApiProvider = DefaultApiProvider
        override val workflowStateMachine = WorkflowStateMachine()
        override val workflowRouter: DeeplinkUriNavigator = SelfEmployedDeeplinkNavigator()
        override val workflowConfig = UnassignWorkflowConfig(UNASSIGN_FLOW)
        override val launcher = UnassignWorkflowLauncher(workflowConfig)
    }

    class EfsSempLandingComponent : EfsSempLandingInnerApi {
        private val stateMachine = WorkflowStateMachine()
        /**
         * Deeplinks go through EfsSempLandingDeeplinkHandler, which wraps a
         * SelfEmployedDeeplinkNavigator.
         */
        private val navigator = efs.landing.deeplink.EfsSempLandingDeeplinkHandler(SelfEmployedDeeplinkNavigator())
        private val sessionStore = SessionStore()
        private val themeProvider = WorkflowThemeProvider()
        override fun getSessionStore(): SessionStore = sessionStore
        override fun getWorkflowStateMachine(): WorkflowStateMachine = stateMachine
        override fun getNavigator(): DeeplinkUriNavigator = navigator
        override fun getThemeProvider(): WorkflowThemeProvider = themeProvider
        override fun getFnsFeatureApi(): FnsFeatureApi = fnsfeature.FnsLinkFeature
        /**
         * A new Launcher and UrlRepository for LANDING_FLOW on each call.
         */
        override fun getLauncher(): Launcher = Launcher(UrlRepository(LANDING_FLOW))
    }

    /** A flow name as a text source: its label and description are the name. */
    class FlowName(private val flow: String) : TextSource {
        override fun label(): String = flow
        override fun description(): String = flow
    }

    /**
     * flowName is one object. It is passed into every DocumentWorkflowLauncher from getPresenter
     * and is also what getAnalytics returns. The state machine comes from this component's own
     * WorkflowCoreConfig, which getSettingsProvider returns.
     */
    class EfsSelfEmployedNorvizoComponent : EfsSelfEmployedNorvizoInnerApi {
        private val settings = WorkflowCoreConfig()
        private val stateMachine = settings.createStateMachine()
        private val flowName = FlowName(NORVIZO_FLOW)
        private val navigator = SelfEmployedDeeplinkNavigator()
        override fun getPresenter(): DocumentWorkflowLauncher = DocumentWorkflowLauncher(flowName)
        override fun getWidgetProcessor(): ApiProvider = DefaultApiProvider
        override fun getSettingsProvider(): WorkflowCoreConfig = settings
        override fun getWorkflowStateMachine(): WorkflowStateMachine = stateMachine
        override fun getErrorHandler(): DeeplinkUriNavigator = navigator
        override fun getAnalytics(): TextSource = flowName
    }

    class SempCreateBillComponent : SempCreateBillInnerApi {
        override val launcher = workflowlauncher.Launcher(UrlRepository(CREATE_BILL_FLOW))
        override val workflowStateMachine = WorkflowStateMachine()
        /**
         * This property shadows the object-level localDataSource, so this component has its own
         * storage, not the shared one.
         */
        override val localDataSource = LocalDataSource()
        override val router: ApiProvider = DefaultApiProvider
        override val configProvider: DeeplinkUriNavigator = SelfEmployedDeeplinkNavigator()
        /**
         * A ReceiptStatusApi that overrides nothing.
         */
        override val featureConfig: ReceiptStatusApi = object : ReceiptStatusApi {}
    }

    /**
     * getFeatureToggles and getWorkflowStateMachine both return the one state machine;
     * getNavigation and getWidgetProcessor both return DefaultApiProvider. The LocalDataSource
     * here is the component's own, not the object-level one.
     */
    class SempCancelReceiptComponent : SempCancelReceiptInnerApi {
        private val stateMachine = WorkflowStateMachine()
        private val launcher = SempCancelReceiptLauncher(CANCEL_RECEIPT_FLOW)
        private val fragmentRouter = SempCancelReceiptFragmentRouter()
        private val localDataSource = LocalDataSource()
        private val navigator = SelfEmployedDeeplinkNavigator()
        override fun getCancelReceiptStrings(): SempCancelReceiptFragmentRouter = fragmentRouter
        override fun getResourceManager(): DeeplinkUriNavigator = navigator
        override fun getReceiptDialogs(): SempCancelReceiptLauncher = launcher
        override fun getAnalytics(): LocalDataSource = localDataSource
        /**
         * A new navigator that overrides nothing, on each call.
         */
        override fun getNavigator(): SempCancelReceiptNavigator = object : SempCancelReceiptNavigator {}
        override fun getFeatureToggles(): WorkflowStateMachine = stateMachine
        override fun getNavigation(): ApiProvider = DefaultApiProvider
        override fun getWorkflowStateMachine(): WorkflowStateMachine = stateMachine
        override fun getWidgetProcessor(): ApiProvider = DefaultApiProvider
    }

    /**
     * The self-employed menu workflow screen's component: one engine, the converters that turn the
     * screen's request data into the workflow's start values, and the flow's offline repository.
     */
    class EfsSelfEmployedWorkflowComponent : ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.workflow.EfsSelfEmployedWorkflowInnerApi {
        private val stateMachine = WorkflowStateMachine()
        private val localDataSource = localdata.LocalDataSource()
        private val offlineRepository = offline.OfflineRepository()
        /**
         * Fetched from ComponentHolder at construction, so building this component needs
         * ComponentHolder registered. The gateway feeds both the validation callback and the
         * analytics plugin.
         */
        private val gateway = ServiceLocator.getApi(ComponentHolder::class.java).getAnalyticsGateway()
        override fun getPresenter(): localdata.LocalDataSource = localDataSource
        override fun getWidgetProcessor(): ApiProvider = DefaultApiProvider
        override fun getWorkflowStateMachine(): WorkflowStateMachine = stateMachine
        override fun getErrorHandler(): DeeplinkUriNavigator = SelfEmployedDeeplinkNavigator()
        /**
         * Each run of the callback sends one "SE Project Workflow Validation Error" event through
         * the gateway captured at construction.
         */
        override fun getReceiptProvider(): app.analytics.plugin.Callback =
            app.analytics.plugin.Callback { gateway.track(analytics.AnalyticsEvent("SE Project Workflow Validation Error")) }
        /**
         * Only documentId and launcherVersion reach the workflow. The id becomes the document
         * data, and the version becomes the single start value "launcherVersion".
         */
        override fun getCreateReceiptProcessor() = converter.Converter<CreateReceiptRequestData, WorkflowRequestData> {
            WorkflowRequestData(WorkflowDocumentData(documentId = it.documentId), mapOf("launcherVersion" to it.launcherVersion))
        }
        override fun getWorkflowRouter(): receipt.ReceiptStatusApi = object : receipt.ReceiptStatusApi {}
        /**
         * The seven fixed fields are added first and receiptPositions is added after them with +.
         * A position key equal to a fixed name, e.g. "process", therefore replaces that fixed
         * value.
         */
        override fun getCreateMultiReceiptProcessor() = converter.Converter<CreateMultiReceiptRequestData, WorkflowRequestData> {
            WorkflowRequestData(
                fields = mapOf(
                    "fieldClient" to it.fieldClient, "fieldForeignOrg" to it.fieldForeignOrg, "fieldINN" to it.fieldINN,
                    "servicesCount" to it.servicesCount, "fieldPaymentDate" to it.fieldPaymentDate, "process" to it.process,
                    "fieldNameOrganization" to it.fieldNameOrganization,
                ) + it.receiptPositions,
            )
        }
        /**
         * receiptId falls back to documentId when the request has no receipt: a null receipt with
         * documentId "D1" sends receiptId "D1". The action is sent as its name.
         */
        override fun getCancelReceiptProcessor() = converter.Converter<CancelReceiptRequestData, WorkflowRequestData> {
            WorkflowRequestData(
                WorkflowDocumentData(documentId = it.documentId),
                mapOf("receiptId" to (it.receipt?.id ?: it.documentId), "action" to it.action.name, "launcherVersion" to it.launcherVersion),
            )
        }
        /**
         * A dynamic proxy whose handler returns null for every call. Any method returning an
         * object yields null, while a method with a primitive return type throws when that null is
         * unboxed.
         */
        override fun getReceiptDetailsProvider(): app.selfemployed2.SempReceiptView = java.lang.reflect.Proxy.newProxyInstance(
            app.selfemployed2.SempReceiptView::class.java.classLoader,
            arrayOf(app.selfemployed2.SempReceiptView::class.java),
        ) { _, _, _ -> null } as app.selfemployed2.SempReceiptView
        override fun getOfflineRepository(): offline.OfflineRepository = offlineRepository
        /**
         * A new analytics plugin on each call, on the gateway fetched at construction.
         */
        override fun getAnalytics(): Any? = app.workflow.WorkflowAnalyticsPlugin.Default(gateway)
    }

    /**
     * The documents screen's component: its view model reads the documents list from the back
     * end's self-employed documents (grouped into their sections in the order they come), and its
     * navigator opens a document's deeplink in the app.
     */
    class SempMyDocumentsComponent : SempMyDocumentsInnerApi {
        private val navigator = object : DocumentsNavigator {
            override fun openDocument(context: Context, deeplink: String) {
                // The intent is limited to this app's package and is started only when an activity
                // here resolves it. Otherwise the tap does nothing.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).setPackage(context.packageName)
                if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
            }

            override fun openMyDocuments(activity: screens.CoreActivity) {
                // Opens SempMyDocumentsActivity by its class, from the activity passed in.
                activity.startActivity(Intent(activity, ru.melrano.mobile.feature.efs.selfemployed.impl.mydocuments.presentation.SempMyDocumentsActivity::class.java))
            }
        }

        override fun getDocumentsNavigator(): DocumentsNavigator = navigator

        /**
         * The view model receives loadDocuments as a lambda, so the back end is read when the view
         * model calls it, not when the factory is made.
         */
        override fun getViewModelFactory(): ViewModelFactory<SempMyDocumentsViewModel> =
            ViewModelFactory(Provider { SempMyDocumentsViewModel { loadDocuments() } }, null)

        private fun loadDocuments(): DocumentsListComboResponse {
            // groupBy keeps sections in the order of their first row, and keeps row order within
            // each section. Rows of sections A, B, A give section A with rows 1 and 3, then
            // section B. Rows without a "section" value share the group "". Each section's title
            // is taken from its first row.
            val sections = BankBackend.records("sempDocuments").groupBy { it["section"].orEmpty() }.map { (id, rows) ->
                DocumentsListComboResponse.DocumentSection(
                    id = id,
                    title = rows.first()["sectionTitle"].orEmpty(),
                    documents = rows.map { row ->
                        DocumentsListComboResponse.DocumentSection.Document(
                            id = row["id"].orEmpty(),
                            image = row["image"].orEmpty(),
                            title = row["title"].orEmpty(),
                            subtitle = row["subtitle"].orEmpty(),
                            statusText = row["statusText"].orEmpty(),
                            statusTextToken = row["statusTextToken"].orEmpty(),
                            voiceOver = row["voiceOver"].orEmpty(),
                            deeplink = row["deeplink"].orEmpty(),
                        )
                    },
                )
            }
            // hasMore is always false: the whole list is returned as one page.
            return DocumentsListComboResponse(id = "sempMyDocuments", hasMore = false, sections = sections)
        }
    }

    /**
     * The receipt registration's component: a fresh engine, the launcher of the create-receipt
     * workflow, the shared local storage and the receipt analytics.
     */
    class SempCreateReceiptStatusComponent : SempCreateReceiptStatusInnerApi {
        /**
         * The engine, navigation, launcher and router are each made once per component.
         * getPaymentsApi returns the object-level localDataSource, the same instance
         * createReceiptViewModelFactory hands to StartCreateReceiptDelegate.
         */
        private val stateMachine = WorkflowStateMachine()
        private val navigation = ReceiptNavigation()
        /**
         * The launcher gets its own receipturl.UrlRepository built on CREATE_RECEIPT_FLOW, plus a
         * ReceiptConverter.
         */
        private val launcher = CreateReceiptWorkflowLauncher(receipturl.UrlRepository(CREATE_RECEIPT_FLOW), ReceiptConverter())
        private val router = SendReceiptDeeplinkNavigator(SelfEmployedDeeplinkNavigator())
        private val receiptStatusApi = object : ReceiptStatusApi {}
        private val navigatorBase = SempNavigatorBase(object : SempLkFeatureToggle {})
        override fun getNavigation(): ReceiptNavigation = navigation
        override fun getPaymentsApi(): LocalDataSource = localDataSource
        override fun getCreateReceiptFeature(): SempNavigatorBase = navigatorBase
        override fun getApiProvider(): ApiProvider = DefaultApiProvider
        override fun getReceiptStorage(): WorkflowStateMachine = stateMachine
        override fun getReceiptRouter(): SendReceiptDeeplinkNavigator = router
        override fun getReceiptStatusApi(): ReceiptStatusApi = receiptStatusApi
        override fun getReceiptAnalytics(): CreateReceiptWorkflowLauncher = launcher
    }

    /** A flow name as a labeled item: its label and description are the name. */
    class FlowLabel(private val flow: String) : LabeledItem {
        override fun getLabel(): String = flow
        override fun getDescription(): String = flow
    }

    /**
     * The registration as self-employed: a fresh engine, the launcher of the assign workflow and
     * the view model that starts it on that engine.
     */
    internal class EfsSempAssignComponent : EfsSempAssignInnerApi {
        private val stateMachine = WorkflowStateMachine()
        private val flowLabel = FlowLabel(ASSIGN_FLOW)
        private val launcher = WorkflowLauncher(flowLabel)
        private val navigator = SelfEmployedDeeplinkNavigator()
        private val receiptStatusApi = object : ReceiptStatusApi {}
        private val animationLoaderRepository = AnimationLoaderRepository()
        /**
         * The Provider builds each AssignViewModel from this component's launcher and state
         * machine, so every view model it makes shares this component's engine. getAssignPresenter
         * and getEfsSempAssignViewModel return this same factory.
         */
        private val viewModelFactory = ViewModelFactory<AssignViewModel>(Provider { AssignViewModel(launcher, stateMachine) }, null)
        override fun getAssignRouter(): ApiProvider = DefaultApiProvider
        override fun getAssignAnalytics(): DeeplinkUriNavigator = navigator
        override fun getAssignResolver(): LabeledItem = flowLabel
        override fun getAssignPresenter(): ViewModelFactory<AssignViewModel> = viewModelFactory
        /**
         * A new factory on each call, unlike the assign view model factory above.
         */
        override fun getAssignRepository(): ViewModelFactory<ActivityItemActions> =
            ViewModelFactory(Provider { ActivityItemActions() }, null)
        override fun getAssignValidator(): AnimationLoaderRepository = animationLoaderRepository
        override fun getAssignProvider(): WorkflowLauncher = launcher
        override fun getAssignFormatter(): WorkflowStateMachine = stateMachine
        override fun getAssignStorage(): ReceiptStatusApi = receiptStatusApi
        override fun getEfsSempAssignViewModel(): ViewModelFactory<AssignViewModel> = viewModelFactory
        /**
         * Returns the same engine as getAssignFormatter.
         */
        override fun getAssignWorkflowStateMachine(): WorkflowStateMachine = stateMachine
        override fun getWidgetProcessor(): ApiProvider = DefaultApiProvider
    }

    /** The Lottie animation JSON the back end keeps at [url], or null when it has none. */
    fun animationJson(url: String): String? =
        BankBackend.records("sempAnimations").firstOrNull { it["url"] == url }?.get("json")

    /** The self-employed loader: its view model loads the loader's animation from the back end. */
    class SempWorkflowProgressComponent : SempWorkflowProgressInnerApi {
        // animationJson is passed as a function reference, so the back end is read each time the
        // view model asks for an animation.
        override fun getProgressViewModelFactory(): ViewModelFactory<ProgressViewModel> =
            ViewModelFactory(Provider { SempWorkflowProgressViewModel(::animationJson) }, null)
    }

    /**
     * The tax payment: a fresh engine, the launcher of the tax-pay workflow, and the router that
     * shows the self-employed loader with the animation whose address the view model loads from
     * the back end's tax-pay settings.
     */
    class EfsSelfEmployedTaxPayComponent : EfsSelfEmployedTaxPayInnerApi {
        private val stateMachine = WorkflowStateMachine()
        private val launcher = SelectedProduct(UrlRepository(TAX_PAY_FLOW))
        /**
         * The resource manager is fetched from ComponentHolder at construction.
         */
        private val router = SempWorkflowRouter(
            object : workflowapi.ReceiptStatusApi {},
            ServiceLocator.getApi(ComponentHolder::class.java).getResourceManager(),
        )
        private val navigator = SelfEmployedDeeplinkNavigator()
        /**
         * Reads loaderAnimationUrl from the first sempTaxPay record each time the view model asks.
         * No record, or no such key, gives null.
         */
        override fun taxPayViewModelFactory(): ViewModelFactory<SempTaxPayViewModel> =
            ViewModelFactory(Provider { SempTaxPayViewModel { BankBackend.records("sempTaxPay").firstOrNull()?.get("loaderAnimationUrl") } }, null)
        override fun getWorkflowStarter(): ApiProvider = DefaultApiProvider
        override fun getWorkflowStateMachine(): WorkflowStateMachine = stateMachine
        override fun getFlowConfig(): SempWorkflowRouter = router
        override fun getFeatureDependencies(): DeeplinkUriNavigator = navigator
        override fun getLauncher(): SelectedProduct = launcher
    }

    /**
     * The statistics: the view model reads the year's page from the back end's self-employed
     * statistics, and the tracker opens the links the screen follows in the app.
     */
    class ElreTixV2Component : ElreTixV2InnerApi {
        /**
         * The DeeplinkUriNavigator members are delegated to a SelfEmployedDeeplinkNavigator
         * created with this tracker.
         */
        private val tracker = object : StatisticsTracker, DeeplinkUriNavigator by SelfEmployedDeeplinkNavigator() {}
        /**
         * This one factory is returned by both getStatisticsEvents and getElreTixV2ViewModel.
         */
        private val viewModelFactory = ViewModelFactory<RootViewModel>(Provider { RootViewModel(::statisticsPage) }, null)
        override fun getStatisticsTracker(): StatisticsTracker = tracker
        override fun getStatisticsEvents(): ViewModelFactory<RootViewModel> = viewModelFactory
        override fun getElreTixV2ViewModel(): ViewModelFactory<RootViewModel> = viewModelFactory

        /**
         * Only the first sempStatistics record is used, and no record gives null. The hint fields
         * stay null when absent, while every other field defaults to an empty string.
         */
        private fun statisticsPage(): RootViewModel.StatisticsPage? =
            BankBackend.records("sempStatistics").firstOrNull()?.let {
                RootViewModel.StatisticsPage(
                    title = it["title"].orEmpty(),
                    incomeTitle = it["incomeTitle"].orEmpty(),
                    expensesTitle = it["expensesTitle"].orEmpty(),
                    income = it["income"].orEmpty(),
                    expenses = it["expenses"].orEmpty(),
                    hintTitle = it["hintTitle"],
                    hintDeeplink = it["hintDeeplink"],
                )
            }
    }

    /**
     * The tax service notifications: read from the back end's notifications (newest first, as
     * stored), a notification marked read is kept so there, and a "read more" page opens in the
     * app where an activity handles its address.
     */
    class IxveRixFnsComponent : IxveRixFnsInnerApi {
        private val analytics = FnsInfoProvider()
        private val navigator = SelfEmployedDeeplinkNavigator()
        /**
         * The view model receives three function references, so every read, mark and open goes
         * through this component's methods at the time of the call.
         */
        private val listFactory = ViewModelFactory<SempNotificationListViewModel>(
            Provider { SempNotificationListViewModel(::notifications, ::markRead, ::openLink) }, null,
        )
        override fun getResourceManager(): DeeplinkUriNavigator = navigator
        override fun getFnsInfoProvider(): FnsInfoProvider = analytics
        override fun getNotificationItems(): ViewModelFactory<NotificationItemsViewModel> =
            ViewModelFactory(Provider { NotificationItemsViewModel() }, null)
        override fun getSempNotificationListViewModel(): ViewModelFactory<SempNotificationListViewModel> = listFactory

        private fun notifications(): IxveRixFnsListDomainModel {
            // With no sender record, orEmpty() turns null into an empty map, so every sender text
            // becomes an empty string.
            val sender = BankBackend.records("sempFnsSender").firstOrNull().orEmpty()
            return IxveRixFnsListDomainModel(
                title = sender["title"].orEmpty(),
                logoUrl = sender["logoUrl"].orEmpty(),
                notifications = BankBackend.records("sempFnsNotifications").map {
                    IxveRixFnsListDomainModel.Notification(
                        id = it["id"].orEmpty(),
                        title = it["title"].orEmpty(),
                        text = it["text"].orEmpty(),
                        date = it["date"].orEmpty(),
                        isRead = it["isRead"] == "true",
                        analyticsTag = it["analyticsTag"],
                        readMoreLink = it["readMoreLink"],
                    )
                },
                infoTitle = sender["infoTitle"].orEmpty(),
                infoText = sender["infoText"].orEmpty(),
            )
        }

        /**
         * The stored value is the string "true", the same string notifications() compares against.
         */
        private fun markRead(id: String) = BankBackend.updateRecord("sempFnsNotifications", "id", id, mapOf("isRead" to "true"))

        private fun openLink(link: String) {
            val context = ServiceLocator.getApi(ComponentHolder::class.java).getContext()
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
            // activity. The intent is limited to this package, and a link that no activity here
            // handles is dropped.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
        }
    }

    /**
     * The bill list: its view model reads the bills and the page's info from the back end through
     * the bill list repository, its analytics go to the app's analytics log; a bill's details run
     * the bill details workflow, and the bill statuses it ends with are kept in the shared storage.
     */
    internal class SempBillListComponent : SempBillListInnerApi {
        /**
         * The resource manager and date formatter are fetched once at construction. Both the list
         * and filter view models of this component use them.
         */
        private val resourceManager = ServiceLocator.getApi(ComponentHolder::class.java).getResourceManager()
        private val dateFormatter = app.ui.format.DateFormatter(resourceManager)
        private val billStorage = localdata.LocalDataSource()
        private val navigator = SelfEmployedDeeplinkNavigator()
        private val listFactory = ViewModelFactory<app.fetch.BillListViewModel>(Provider { billListViewModel() }, null)
        private val filterFactory = ViewModelFactory<listbill.filter.BillFilterViewModel>(
            Provider { listbill.filter.BillFilterViewModel(dateFormatter) { System.currentTimeMillis() } }, null,
        )

        /**
         * Each call builds a new data source and repository on the default dispatchers. The single
         * converter made here goes both to the repository and to the view model.
         */
        private fun billListViewModel(): app.fetch.BillListViewModel {
            val dispatchers = dispatchers.CoroutineDispatchers.DEFAULT
            val converter = billconverter.BillListConverter(resourceManager, billconverter.BillListConverter.DateConverter(dateFormatter))
            val repository = app.billlist.BillListDataSource(
                billlistmapper.BillListApiMapper(), app.billlist.BillListUrlRepository(launcher.LauncherData.DEFAULT), dispatchers,
            )
            return app.fetch.BillListViewModel(
                coroutineDispatchers = dispatchers,
                interactor = billlist.BillListRepositoryImpl(
                    repository, AnimationLoaderRepository(), dispatchers, billconverter.PageInfoConverter(), converter,
                ),
                illustrationResolver = object : icons.IllustrationResolver {
                    override fun getIllustration(key: String): icons.Illustration? = null
                },
                resourceManager = resourceManager,
                calendarUtils = dateFormatter,
                billListConverter = converter,
                analyticsPlugin = app.payments.view.InvoiceAnalyticsReporter(analytics.AnalyticsGateway.LOG, dateFormatter),
                localDataSource = billStorage,
            )
        }

        override fun billListViewModelFactory(): ViewModelFactory<app.fetch.BillListViewModel> = listFactory
        override fun getSempBillListViewModel(): ViewModelFactory<app.fetch.BillListViewModel> = listFactory
        override fun billFilterViewModelFactory(): ViewModelFactory<listbill.filter.BillFilterViewModel> = filterFactory
        override fun getSempBillListFilterViewModel(): ViewModelFactory<listbill.filter.BillFilterViewModel> = filterFactory
        override fun localDataSource(): localdata.LocalDataSource = billStorage
        override fun getSempBillLocalDataSource(): localdata.LocalDataSource = billStorage
        override fun deeplinkUriResolver(): deeplink.DeeplinkUriResolver = object : deeplink.DeeplinkUriResolver {}
        /**
         * A new factory on each call, building a BillViewModel with no arguments.
         */
        override fun billViewModelFactory(): ViewModelFactory<bill.BillViewModel> = ViewModelFactory(Provider { bill.BillViewModel() }, null)
        override fun billListDependencies(): billdeps.BillListDependencies = object : billdeps.BillListDependencies {}
        override fun sempCoreNavigator(): semp.navigation.SempCoreNavigator = semp.navigation.SempCoreNavigator(object : SempLkFeatureToggle {})
        override fun getUriNavigator(): DeeplinkUriNavigator = navigator
        /**
         * A new launcher for BILL_DETAILS_FLOW on each call.
         */
        override fun getSempBillDetailsLauncher(): launcher.BillDetailsLauncher = launcher.BillDetailsLauncher(BILL_DETAILS_FLOW)
    }

    /** The tax payment (v3) screen's view model: the taxes the back end still has due. */
    class SempTaxPayV3Component : ru.melrano.mobile.feature.efs.selfemployed.impl.taxpay.v3.di.SempTaxPayInnerApi {
        override fun getTaxPayFeature(): ViewModelFactory<model.ClientsListResponse> = ViewModelFactory({
            model.ClientsListResponse {
                // Keeps only rows whose status is exactly "DUE", in back-end order. Rows with
                // statuses DUE, PAID, DUE give two TaxDue entries, and missing fields become empty
                // strings.
                BankBackend.records("sempTaxes").filter { it["status"] == "DUE" }.map {
                    model.ClientsListResponse.TaxDue(it["documentId"].orEmpty(), it["period"].orEmpty(), it["amount"].orEmpty())
                }
            }
        }, null)
    }

    /**
     * The create-receipt feature: its navigator opens the receipt form (the create-receipt screen
     * or, with that switched off, the NorneLix form), and the form's view models.
     */
    class SempCreateReceiptComponent : ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.di.SempCreateReceiptInnerApi {
        /**
         * One plugin shared by the DateRange, CreateReceiptViewModel and ReceiptFormViewModel
         * built here.
         */
        private val analyticsPlugin = analytics.AnalyticsPlugin("SempCreateReceipt")
        override fun getNavigator(): semp.navigation.SempCreateReceiptNavigator =
            semp.navigation.SempCreateReceiptNavigator(object : SempLkFeatureToggle {})
        override fun getFormState(): ViewModelFactory<app.coroutines2.DateRange> =
            ViewModelFactory({ app.coroutines2.DateRange(analyticsPlugin) }, null)
        /**
         * Delegates to the object-level factory, whose view models get their own
         * "SempCreateReceipt" plugin rather than analyticsPlugin above.
         */
        override fun getReceiptDraft(): ViewModelFactory<app.coroutines2.ReceiptDraftViewModel> = createReceiptViewModelFactory()
        override fun getReceiptRepository(): ViewModelFactory<app.coroutines2.CreateReceiptViewModel> = ViewModelFactory({
            app.coroutines2.CreateReceiptViewModel(
                ServiceLocator.getApi(ComponentHolder::class.java).getResourceManager(), analyticsPlugin, receiptutils.CreateReceiptUtils(),
            )
        }, null)
        override fun getReceiptConfig(): ViewModelFactory<app.coroutines2.ReceiptFormViewModel> =
            ViewModelFactory({ app.coroutines2.ReceiptFormViewModel(analyticsPlugin, accessibility.AccessibilityHelper()) }, null)
    }

    /**
     * The clients screens: the list and each client's page come from the back end's clients, a
     * client's actions open their links in the app, and the clients' pictures stay on their placeholders.
     */
    class SempMyClientsComponent : ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.di.SempMyClientsInnerApi {
        /**
         * One repository and one navigator are shared by the detail and list view models this
         * component builds.
         */
        private val repository = clients.SempClientsRepository()
        private val navigator = SelfEmployedDeeplinkNavigator()
        private val activityProvider = activityprovider.ActivityProvider.DEFAULT
        /**
         * This factory builds a SempClientDetailViewModel, on this component's repository,
         * navigator and activity provider.
         */
        override fun clientsViewModelFactory(): ViewModelFactory<clients.ClientsViewModel> = ViewModelFactory({
            clientdetails.SempClientDetailViewModel(repository, navigator, activityProvider, dispatchers.CoroutineDispatchers.DEFAULT)
        }, null)
        override fun clientsFilterViewModelFactory(): ViewModelFactory<clients.ClientsFilterViewModel> =
            ViewModelFactory({ clients.ClientsFilterViewModel() }, null)
        override fun myClientsViewModelFactory(): ViewModelFactory<clients.MyClientsViewModel> = ViewModelFactory({
            clients.SempMyClientsViewModel(repository, activityProvider, dispatchers.CoroutineDispatchers.DEFAULT)
        }, null)
        override fun deeplinkUriNavigator(): DeeplinkUriNavigator = navigator
        /**
         * The icon resolver comes from WorkflowWidgetsCoreExternalApi.DEFAULT.
         */
        override fun iconResolver(): icons.IconResolver =
            ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi.DEFAULT.iconResolver
        /**
         * A new theme object on each call, overriding nothing.
         */
        override fun selfEmployedTheme(): theme.SelfEmployedTheme = object : theme.SelfEmployedTheme {}
    }
}
