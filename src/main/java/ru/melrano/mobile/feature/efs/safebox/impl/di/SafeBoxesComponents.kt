package ru.melrano.mobile.feature.efs.safebox.impl.di

import analytics.AnalyticsApi
import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import analytics.AnalyticsPlugin
import apiprovider.ApiProvider
import app.safebox2.SafeBoxInfoViewModel
import app.safebox2.SafeBoxSizeFilterViewModel
import app.safebox2.SafeBoxTermFilterViewModel
import app.safebox2.SafeBoxesInfoDependencies
import converters.SafeBoxesInfoV2Converter
import filter.FilterScreenLoadUtil
import helpers.HelperDependencies
import history.HistoryDependencies
import accessibility.AccessibilityHelper
import accessibility.AccessibilityHelperProvider
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import icons.IconResolver
import inject.Provider
import locator.ServiceLocator
import maptoggle.EfsSafeBoxMapFeatureToggle
import navigation.Router
import pdfviewer.PdfViewerApi
import ru.melrano.mobile.feature.efs.accounts.open.api.OpenAccountApi
import ru.melrano.mobile.feature.efs.accounts.open.api.OpenAccountRouter
import resources.ResourceManager
import ru.melrano.mobile.start.MelranoApplication
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi
import ru.melrano.mobile.feature.efs.safebox.api.di.EfsSafeBoxesApi
import ru.melrano.mobile.feature.efs.safebox.impl.di.inner.EfsSafeBoxesInnerApi
import ru.melrano.mobile.feature.efs.safebox.impl.domain.SafeBoxesInteractor
import ru.melrano.mobile.feature.efs.safebox.impl.di.inner.wf2.SafeBoxesFeatureWorkflow2InnerApi
import statemachine.WorkflowStateMachine
import time.TimeSource
import tracking.Analytics
import viewmodel.ViewModelFactory
import workflowcore.WorkflowCoreConfig

/**
 * The safe box feature's components, registered with the service locator by the app's start: the
 * feature API (its screens cast it to [EfsSafeBoxesInnerApi]) and the workflow API of its workflow
 * screens (history, prolongation), with a fresh engine per component.
 */
object SafeBoxesComponents {

    /** The prefix of the safe box screens' analytics events. */
    const val SCREEN = "SafeBoxes"

    /** The app's link to the account opening, which this build doesn't hold. */
    const val OPEN_ACCOUNT_LINK = "app://accounts/open"

    fun register() {
        ServiceLocator.registerFactory(EfsSafeBoxesApi::class.java) { EfsSafeBoxesComponent() }
        ServiceLocator.registerFactory(SafeBoxesFeatureWorkflow2InnerApi::class.java) { SafeBoxesWorkflowComponent() }
        if (ServiceLocator.getOrNull(AnalyticsApi::class.java) == null) {
            ServiceLocator.registerFactory(AnalyticsApi::class.java) {
                AnalyticsApi { ServiceLocator.get(HelperDependencies::class.java).getAnalyticsManager() }
            }
        }
        // The PDF viewer that the onboarding documents open: each document as a PDF view of its path.
        if (ServiceLocator.getOrNull(PdfViewerApi::class.java) == null) {
            ServiceLocator.registerInstance(PdfViewerApi::class.java, object : PdfViewerApi {
                override fun getPdfOpener() = PdfViewerApi.PdfOpener { context, paths, title ->
                    paths.forEach { path ->
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(path), "application/pdf")
                                .putExtra(Intent.EXTRA_TITLE, title),
                        )
                    }
                }
            })
        }
        // The account opening that a prolongation step's link opens: not in this build, so it opens as
        // a view intent on the app's link for it.
        if (ServiceLocator.getOrNull(OpenAccountApi::class.java) == null) {
            ServiceLocator.registerInstance(OpenAccountApi::class.java, object : OpenAccountApi {
                override fun openAccountRouter() = OpenAccountRouter { context ->
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(OPEN_ACCOUNT_LINK)))
                    } catch (e: ActivityNotFoundException) {
                        // Nothing in this build handles the link: the tap opens nothing.
                    }
                }
            })
        }
        // The screen links of the safe box info pages: this build configures none (its "history"
        // button then opens nothing); a configured one would open as a view intent of the app.
        if (ServiceLocator.getOrNull(tk0.ResourceProvider::class.java) == null) {
            ServiceLocator.registerInstance(tk0.ResourceProvider::class.java, object : tk0.ResourceProvider {
                override fun deeplinkConfig() = object : tk0.ResourceProvider.DeeplinkConfig {
                    override fun hasDeeplink(name: String) = false

                    override fun getDeeplink(name: String) = throw NoSuchElementException("No $name deeplink")
                }

                override fun navigator() = deeplinkapi.AppDeeplinkApi { MelranoApplication.instance }.getDeeplinkFacade()
            })
        }
        if (ServiceLocator.getOrNull(AccessibilityHelperProvider::class.java) == null) {
            ServiceLocator.registerInstance(AccessibilityHelperProvider::class.java, object : AccessibilityHelperProvider {
                override val accessibilityHelper = AccessibilityHelper()
            })
        }
    }

    /** The feature API: the safe box screens' view model factories, built from the app's services. */
    class EfsSafeBoxesComponent : EfsSafeBoxesInnerApi {
        private val helpers: HelperDependencies get() = ServiceLocator.get(HelperDependencies::class.java)
        private val resourceManager: ResourceManager get() = helpers.getResourceManager()
        private val analyticsManager: AnalyticsManager get() = helpers.getAnalyticsManager()
        private val plugin: AnalyticsPlugin get() = AnalyticsPlugin(SCREEN, analyticsManager)

        private val icons: IconResolver get() = ServiceLocator.get(WorkflowWidgetsCoreExternalApi::class.java).iconResolver

        private fun <T> factory(create: () -> T): ViewModelFactory<T> = ViewModelFactory(Provider { create() }, null)

        override fun getAnalytics(): Analytics = Analytics { event -> analyticsManager.send(AnalyticsEvent("$SCREEN $event")) }

        override fun getFilterFlow(): ViewModelFactory<SafeBoxTermFilterViewModel> = factory { SafeBoxTermFilterViewModel(plugin) }

        override fun getRouter(): Router = object : Router {}

        override fun getStateFlow(): ViewModelFactory<SafeBoxesInfoDependencies> =
            factory { SafeBoxesInfoDependencies(plugin, SafeBoxesInfoV2Converter()) }

        override fun getSizeFlow(): ViewModelFactory<SafeBoxInfoViewModel> =
            factory { SafeBoxInfoViewModel(EfsSafeBoxMapFeatureToggle(), plugin, resourceManager, FilterScreenLoadUtil()) }

        override fun getListFlow(): ViewModelFactory<SafeBoxSizeFilterViewModel> =
            factory { SafeBoxSizeFilterViewModel(resourceManager, TimeSource.SYSTEM, icons, getAnalyticsPlugin()) }

        override fun getHistoryDependencies(): HistoryDependencies = object : HistoryDependencies {}

        override fun getAnalyticsPlugin(): safeboxanalytics.AnalyticsPlugin = safeboxanalytics.AnalyticsPlugin(analyticsManager)

        override fun getSafeBoxesInteractor() = SafeBoxesInteractor()

        override fun getFilterScreenLoadUtil() = FilterScreenLoadUtil()

        override fun getSafeBoxesInfoViewModelV2ProviderFactory(): ViewModelFactory<safeboxmodels.SafeBoxesInfoViewModelV2> =
            factory { safeboxmodels.SafeBoxesInfoViewModelV2() }
    }

    /** The workflow API of the safe box workflow screens: one engine, the default widget processor. */
    class SafeBoxesWorkflowComponent : SafeBoxesFeatureWorkflow2InnerApi {
        private val engine: WorkflowStateMachine = WorkflowCoreConfig().createStateMachine()

        override fun getApiProvider(): ApiProvider = ApiProvider.DEFAULT

        override fun getWorkflowStateMachine(): WorkflowStateMachine = engine
    }
}
