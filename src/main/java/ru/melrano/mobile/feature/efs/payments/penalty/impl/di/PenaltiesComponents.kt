/*
 * Registers the fines feature with the service locator and builds what its screens take from
 * there. `register` adds factories for the feature API and the workflow API, plus payment section,
 * vehicle and payment objects APIs only where none is registered yet. The feature component shares
 * one fines repository and one analytics gateway across its view models, and looks up the resource
 * manager each time one is built. The paid fines screen opens with the profile's documents from
 * the back end's `penaltyDocuments` records, which the repository then matches against `fines`
 * records.
 */
package ru.melrano.mobile.feature.efs.payments.penalty.impl.di

import analytics.AnalyticsGateway
import analytics.PenaltiesAnalyticsPlugin
import analytics.VehicleProfileAnalyticsPlugin
import android.app.Activity
import android.content.Context
import android.content.Intent
import apiprovider.ApiProvider
import app.feature.card.Flags
import app.navigation4.DetailsNavigator
import app.navigation4.EfsPenaltyLaunchOptions
import app.navigation4.FeedbackNavigator
import app.navigation4.PaidFinesNavigator
import app.navigation4.ProfileNavigator
import app.navigation4.TransitionSource
import app.payments.fines.FinesFeatureFlags
import app.payments.fines.FinesUrlProvider
import app.validation2.ParamMapValidation
import device.DeviceTypeChecker
import feedback.FeedbackItem
import featuretoggle.FeatureToggleFacade
import helpers.HelperDependencies
import inject.Provider
import launcher.BillsDetailsLauncher
import launcher.LauncherData
import listadapter.ItemViewHolderFactory
import locator.ServiceLocator
import paidfines.PaidFinesResult
import paidfinesvm.PaidFinesViewModel
import penaltyanalytics.Analytics
import penaltymapping.ResponseMapper
import penaltyparams.DetailsParams
import penaltyparams.ProfileParams
import preloadvm.PreloadViewModel
import productselection.SelectedProduct
import profilesettings.ProfileSettingsParams
import resources.ResourceManager
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.payments.penalty.api.di.EfsPenaltiesFeatureApi
import ru.melrano.mobile.feature.efs.payments.penalty.impl.data.FinesRepository
import ru.melrano.mobile.feature.efs.payments.penalty.impl.di.session.EfsPenaltiesInnerApi
import ru.melrano.mobile.feature.efs.payments.penalty.impl.di.workflow.EfsPenaltiesWorkFlowApi
import ru.melrano.mobile.feature.efs.payments.penalty.impl.models.data.main.bills.DocumentRequest
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.paidfines.EfsPaidFinesActivity
import ru.melrano.mobile.feature.payment.section.cars.api.di.PaymentSectionApi
import ru.melrano.mobile.feature.vehicle.api.di.VehicleApi
import ru.melrano.mobile.feature.vehicle.api.di.VehicleComponent
import ru.melrano.mobile.common.payments.objects.api.di.PaymentsObjectsApi
import ru.melrano.mobile.common.payments.objects.api.di.PaymentsObjectsComponent
import paymentsection.PaymentAutoSectionInteractor
import statemachine.WorkflowStateMachine
import togglelist.ToggleList
import vehicleprofile.VehicleProfileViewModel
import viewmodel.ViewModelFactory
import workflowcore.WorkflowCoreConfig

/**
 * The fines (penalties) feature's components, registered with the service locator by the app's
 * start: the feature API (its screens cast it to [EfsPenaltiesInnerApi]), and the workflow API that
 * gives the fines service's addresses and one engine per workflow.
 */
object PenaltiesComponents {

    /**
     * Must run before any screen looks up these APIs; the three checks below keep an API the app
     * registered earlier, so for those three an earlier registration wins.
     */
    fun register() {
        ServiceLocator.registerFactory(EfsPenaltiesFeatureApi::class.java) { PenaltiesComponent() }
        ServiceLocator.registerFactory(EfsPenaltiesWorkFlowApi::class.java) { PenaltiesWorkflowComponent() }
        if (ServiceLocator.getOrNull(PaymentSectionApi::class.java) == null) {
            ServiceLocator.registerFactory(PaymentSectionApi::class.java) {
                object : PaymentSectionApi {
                    // The cars payment section is not in the build: its automatic step has nothing to re-run.
                    override val paymentAutoSectionInteractor = PaymentAutoSectionInteractor {}
                }
            }
        }
        // The vehicles and payment objects features are not in the build: stand-ins (see their files).
        if (ServiceLocator.getOrNull(VehicleApi::class.java) == null) {
            ServiceLocator.registerFactory(VehicleApi::class.java) { VehicleComponent() }
        }
        if (ServiceLocator.getOrNull(PaymentsObjectsApi::class.java) == null) {
            ServiceLocator.registerFactory(PaymentsObjectsApi::class.java) { PaymentsObjectsComponent() }
        }
    }

    /** The fines switches, read from the remote toggles, the device type and the fines configuration. */
    fun featureFlags(): FinesFeatureFlags = FinesFeatureFlags().apply {
        // A new flags object on each call; the toggles come from the locator when it has them and
        // from a fresh facade otherwise.
        featureToggles = ServiceLocator.getOrNull(FeatureToggleFacade::class.java) ?: FeatureToggleFacade()
        accessChecker = DeviceTypeChecker()
        remoteConfig = ToggleList()
    }

    /** The paid fines screen for the documents of the vehicle profile [profileId], as the bank keeps them. */
    fun paidFinesIntent(context: Context, profileId: String): Intent {
        // Documents of other profiles are dropped, and a document with no id takes its number as
        // id: {profileId p1, docType sts, number 77AB} becomes DocumentRequest(77AB, p1, sts,
        // 77AB), in the id, profile, type, value order the repository reads.
        val documents = BankBackend.records("penaltyDocuments").filter { it["profileId"] == profileId }.map { document ->
            DocumentRequest(
                document["id"] ?: document["number"].orEmpty(),
                profileId,
                document["docType"].orEmpty(),
                document["number"].orEmpty(),
            )
        }
        // The documents travel as a parcelable list under `document-key`; a profile with no
        // documents still opens the screen, with an empty list.
        return Intent(context, EfsPaidFinesActivity::class.java).putParcelableArrayListExtra("document-key", ArrayList(documents))
    }

    /** The feature API: the fines screens' view models, analytics and navigators, built from the app's services. */
    internal class PenaltiesComponent : EfsPenaltiesInnerApi {
        /**
         * A getter, not a field: HelperDependencies is looked up on each read, so it need only be
         * registered by the time a view model or mapper is built.
         */
        private val resourceManager: ResourceManager get() = ServiceLocator.get(HelperDependencies::class.java).getResourceManager()
        /**
         * One gateway per component, so both analytics plugins and [analytics] send through the
         * same object.
         */
        private val events = object : AnalyticsGateway {}
        /**
         * Shared by the paid fines and vehicle profile view models this component builds.
         */
        private val fines = FinesRepository()

        /**
         * The [create] block runs only when the provider is asked, so a block that throws fails at
         * that request, not when the component is built.
         */
        private fun <T> factory(create: () -> Any): ViewModelFactory<T> = ViewModelFactory(Provider { create() }, null)

        /**
         * Built on first read, which is also when featureFlags runs.
         */
        override val gateway by lazy { FinesUrlProvider(featureFlags(), LauncherData.DEFAULT) }
        // No screen in the build asks for the penalty options view model.
        override val optionsProvider: ViewModelFactory<SelectedProduct> =
            factory { throw UnsupportedOperationException("No penalty options screen in the build") }
        override val penaltyProvider: ViewModelFactory<PreloadViewModel> = factory { PreloadViewModel() }
        /**
         * A getter: each read gives a new validation object, so nothing carries over between
         * reads; [resources] and [mapper] below work the same way.
         */
        override val storage: ParamMapValidation get() = ParamMapValidation()
        // Set when a bill's workflow ends, so the fines list knows to read the fines again.
        override val calculator = Flags()
        override val formatter by lazy { VehicleProfileAnalyticsPlugin(events) }
        /**
         * Reads [mapper] as each view model is built, so every paid fines view model gets its own
         * ResponseMapper.
         */
        override val validator: ViewModelFactory<PaidFinesViewModel> = factory { PaidFinesViewModel(fines, mapper) }
        override val resources: ItemViewHolderFactory get() = ItemViewHolderFactory(resourceManager)
        override val config by lazy { PenaltiesAnalyticsPlugin(events) }
        /**
         * Each event goes straight to [events].
         */
        override val analytics = Analytics { event -> events.send(event) }
        override val mapper: ResponseMapper get() = ResponseMapper(resourceManager)

        override val router: PaidFinesNavigator = object : PaidFinesNavigator {
            /** [sendLogs] is the vehicle profile whose documents' paid fines are shown. */
            override fun openPaidFines(activity: Activity, sendLogs: String) =
                activity.startActivity(paidFinesIntent(activity, sendLogs))

            // Always throws UnsupportedOperationException.
            override fun openPaidFinesDetails(activity: Activity, operationName: String, operationCode: String) =
                throw UnsupportedOperationException("No paid fine operation screen in the build")

            // The result goes back under `paidFinesResult` with RESULT_OK; it is set before
            // finish, since Android hands the caller only the result set by then.
            override fun openPaidFinesResult(activity: EfsPaidFinesActivity, sendLogs: PaidFinesResult) {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("paidFinesResult", sendLogs))
                activity.finish()
            }
        }

        // The details, feedback and profile screens these open are not in the build.
        override val dataProvider: DetailsNavigator = object : DetailsNavigator {
            // Every method of this navigator, and of the feedback and profile navigators below,
            // throws UnsupportedOperationException.
            override fun openDetails(activity: Activity, transitionSource: TransitionSource, sendLogs: DetailsParams.Basic) =
                throw UnsupportedOperationException("No fine details screen in the build")
            override fun openDetailsSummary(activity: Activity, penaltyLaunchOptions: EfsPenaltyLaunchOptions) =
                throw UnsupportedOperationException("No fines summary screen in the build")
            override fun openDetailsWith(activity: Activity, transitionSource: TransitionSource, sendLogs: DetailsParams.Extended) =
                throw UnsupportedOperationException("No fine details screen in the build")
        }
        override val screenFactory: FeedbackNavigator = object : FeedbackNavigator {
            override fun openFeedback(activity: Activity, feedbackId: String) =
                throw UnsupportedOperationException("No feedback screen in the build")
            override fun openFeedbackForm(activity: Activity, feedbackItem: FeedbackItem) =
                throw UnsupportedOperationException("No feedback screen in the build")
        }
        override val repository: ProfileNavigator = object : ProfileNavigator {
            override fun openProfile(activity: Activity, sendLogs: ProfileParams) =
                throw UnsupportedOperationException("No vehicle profile screen in the build")
            override fun openProfileSettings(activity: Activity, sendLogs: ProfileSettingsParams) =
                throw UnsupportedOperationException("No vehicle profile settings screen in the build")
        }

        /**
         * A new launcher on each call.
         */
        override fun billsDetailsLauncher() = BillsDetailsLauncher()

        /**
         * Shares the component's fines repository; the resource manager is looked up when the view
         * model is built.
         */
        override fun vehicleProfileViewModelFactory(): ViewModelFactory<VehicleProfileViewModel> =
            factory { VehicleProfileViewModel(resourceManager, fines) }
    }

    /**
     * The workflow API: the fines service addresses and five state machines, each from its own
     * createStateMachine call on the same core configuration.
     */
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
