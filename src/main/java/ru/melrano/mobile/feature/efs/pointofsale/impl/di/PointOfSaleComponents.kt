/*
 * Wires the point of sale feature into the service locator and builds its component. `register`
 * maps both the inner and the public API to a PointOfSaleComponent, and adds card timers, an
 * analytics tracker and an image loader only where none is registered yet. The component builds
 * its analytics once over a logging gateway and one launch-data provider, and hands the same
 * objects out through several getters. Storefronts and the KSP basket's operations come from the
 * back end's `storefronts` and `posKspOperations` records, and links open through an ACTION_VIEW
 * intent.
 */
package ru.melrano.mobile.feature.efs.pointofsale.impl.di

import analytics.AnalyticsGateway
import analytics.AnalyticsManager
import app.analytics.AnalyticsTimer
import app.bridge.SettingsSource
import app.list.store.ItemCollection
import app.storefront2.StorefrontConverterProvider
import app.workflow.WorkflowAnalyticsPlugin
import async.Operation
import carddeps.CardDependencies
import launcher.LauncherDataProvider
import apiprovider.ApiProvider
import components.ComponentHolder
import deeplink.DeeplinkUriNavigator
import host.HostContext
import formatter.PosFormatter
import imageloading.ImageLoaderProvider
import io.reactivex.Single
import listitem.EfsBean
import locator.ServiceLocator
import mapper.PosMapper
import model.Storefront
import navigation.Navigator
import platform.PlatformDependency
import pos.analytics.PosLoanFlowAnalytics
import pos.analytics.PostLoanAnalytics
import pos.analytics.StorefrontAnalytics
import pos.operation.PosCardFilter
import pos.storefront.PosStorefrontSource
import posdata.PosDataDependency
import posflow.PosFlowDependency
import poslauncher.PosLauncherDataProvider
import posstate.PosStateDependency
import posui.PosUiDependency
import product.SelectedProduct
import productsmanager.BankProductsManager
import receipt.ReceiptStatusApi
import receipt.ResourceProvider
import ru.melrano.mobile.backend.BankBackend
import app.storefront.PosKspOperationModel
import java.math.BigDecimal
import ksplistvm.KspListViewModel
import ru.melrano.mobile.feature.efs.pointofsale.R
import viewmodel.BasketViewModel
import helpers.HelperDependencies
import analytics.AnalyticsPlugin
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.activity.PosWorkflow2Activity
import tracking.AnalyticsTracker
import trackingapi.AnalyticsTrackerApi
import ru.melrano.mobile.feature.efs.pointofsale.api.di.PointOfSaleApi
import screen.ScreenViewModel
import shared.SharedDependency
import status.mapper.StatusMapper
import toggle.PointOfSaleStorefrontFeatureToggle
import toggles.FeatureToggleManager

/**
 * The point of sale's component, registered with the service locator for [PointOfSaleApi] and
 * [PointOfSaleInnerApi]: its screens get their analytics, launch settings, storefront list and
 * navigation from here.
 */
object PointOfSaleComponents {

    fun register() {
        ServiceLocator.registerFactory(PointOfSaleInnerApi::class.java) { PointOfSaleComponent() }
        // Resolved through the inner key at lookup time, so the public API is whatever
        // PointOfSaleInnerApi gives.
        ServiceLocator.registerFactory(PointOfSaleApi::class.java) { ServiceLocator.get(PointOfSaleInnerApi::class.java) }
        if (!ServiceLocator.isRegistered(CardDependencies::class.java)) {
            // One timer object, made once here and returned by every call of getAnalyticsTimers;
            // the tracker below is kept the same way.
            val timers = AnalyticsTimer()
            ServiceLocator.registerInstance(CardDependencies::class.java, object : CardDependencies {
                override fun getAnalyticsTimers(): AnalyticsTimer = timers
            })
        }
        if (!ServiceLocator.isRegistered(AnalyticsTrackerApi::class.java)) {
            val tracker = AnalyticsTracker()
            ServiceLocator.registerInstance(AnalyticsTrackerApi::class.java, object : AnalyticsTrackerApi {
                override fun getAnalyticsTracker(): AnalyticsTracker = tracker
            })
        }
        if (!ServiceLocator.isRegistered(ImageLoaderProvider::class.java)) {
            ServiceLocator.registerInstance(ImageLoaderProvider::class.java, ImageLoaderProvider())
        }
    }

    /** The storefronts the back end lists (its `storefronts` records). */
    class BackendSettingsSource : SettingsSource {
        private object Done : Operation

        /**
         * Loading and saving do no work: both return the same finished operation, whatever the
         * arguments.
         */
        override fun load(): Operation = Done

        override fun save(value: String, firstFlag: Boolean, secondFlag: Boolean): Operation = Done

        /**
         * The records are read when this is called, not on subscription, and missing fields become
         * empty strings.
         */
        override fun loadStorefronts(): Single<List<Storefront>> = Single.just(
            BankBackend.records("storefronts").map { Storefront(it["endpoint"].orEmpty(), it["title"].orEmpty(), it["subtitle"].orEmpty()) }
        )
    }

    /** The list items a storefront screen shows, kept in memory. */
    class MemoryItemCollection : ItemCollection {
        private val items = ArrayList<EfsBean>()

        override fun count(): Int = items.size
        override fun hasItems(): Boolean = items.isNotEmpty()
        override fun isEmpty(): Boolean = items.isEmpty()
        /**
         * With [refresh] the list is replaced, otherwise appended to: holding 2 items, three more
         * give 5 without refresh and 3 with it.
         */
        override fun setItems(list: List<EfsBean>, refresh: Boolean) {
            if (refresh) items.clear()
            items.addAll(list)
        }
    }

    private object PosNavigator : Navigator

    /** Opens the point of sale's links (a partner's site, a bank screen) with the screen that asks. */
    private object PosDeeplinkNavigator : DeeplinkUriNavigator {
        /**
         * Returns false when the host is not an Android Context or when starting the ACTION_VIEW
         * activity throws, for instance because no app handles the link.
         */
        override suspend fun handleDeepLink(host: HostContext, link: String): Boolean {
            val context = host as? android.content.Context ?: return false
            return runCatching {
                context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)))
            }.isSuccess
        }
    }

    class PointOfSaleComponent : PointOfSaleInnerApi {
        /**
         * Resolved when the component is built, so ComponentHolder must be registered before the
         * first lookup of this API.
         */
        private val holder = ServiceLocator.get(ComponentHolder::class.java)
        private val gateway: AnalyticsGateway = AnalyticsGateway.LOG
        private val toggles = FeatureToggleManager.DEFAULT
        /**
         * One launch-data provider, shared by the post-loan analytics, the mapper, the card filter
         * and the basket's parameter lookup.
         */
        private val launcher = PosLauncherDataProvider()
        /**
         * Read once when the component is built; the storefront analytics and the storefront
         * source see that same toggle object.
         */
        private val storefrontToggle = toggles.getFeature(PointOfSaleStorefrontFeatureToggle::class.java)
        private val storefrontAnalytics = StorefrontAnalytics(gateway, AnalyticsManager(gateway), storefrontToggle)
        private val postLoanAnalytics = PostLoanAnalytics(gateway, launcher)
        private val loanFlowAnalytics = PosLoanFlowAnalytics(WorkflowAnalyticsPlugin.Default(gateway), gateway, AnalyticsTimer())
        /**
         * One collection per component, so every screen asking this component shares its items.
         */
        private val items = MemoryItemCollection()
        private val posMapper = PosMapper(launcher.launcherData)
        /**
         * Lazy, so the products manager is built only when getAnalytics is first called.
         */
        private val cardFilter by lazy { PosCardFilter(BankProductsManager(), launcher) }

        override fun sharedDependency(): SharedDependency = object : SharedDependency {}
        /**
         * A new converter on each call, with the resource manager read from the holder at that
         * moment; posStorefrontSource builds a new settings source the same way.
         */
        override fun storefrontConverterProvider() = StorefrontConverterProvider(holder.getResourceManager(), storefrontAnalytics)
        override fun posStorefrontSource() = PosStorefrontSource(storefrontToggle, BackendSettingsSource(), holder.getResourceManager())
        override fun itemCollection(): ItemCollection = items
        override fun posFlowDependency(): PosFlowDependency = object : PosFlowDependency {}
        override fun platformDependency(): PlatformDependency = object : PlatformDependency {}
        override fun posDataDependency(): PosDataDependency = object : PosDataDependency {}
        override fun posStateDependency(): PosStateDependency = object : PosStateDependency {}
        override fun posUiDependency(): PosUiDependency = object : PosUiDependency {}

        override fun getPosMapper(): PosMapper = posMapper
        override fun getWorkflowRouter(): PostLoanAnalytics = postLoanAnalytics
        override fun getFormatter() = PosFormatter()
        override fun getStatusMapper() = StatusMapper()
        override fun getLogger(): DeeplinkUriNavigator = PosDeeplinkNavigator
        override fun getConfig(): SelectedProduct = SelectedProduct()
        override fun getPrimaryRepository(): StorefrontAnalytics = storefrontAnalytics
        /**
         * getTerminalStore and getWorkflowAnalyticPlugin return the same loan flow analytics
         * object.
         */
        override fun getTerminalStore(): PosLoanFlowAnalytics = loanFlowAnalytics
        override fun getAnalytics(): PosCardFilter = cardFilter
        override fun getNavigator(): Navigator = PosNavigator
        /**
         * Looked up on each call, so ReceiptStatusApi must be registered by the time a screen
         * asks.
         */
        override fun getScreenProvider(): ReceiptStatusApi = ServiceLocator.get(ReceiptStatusApi::class.java)
        override fun getNetworkClient() = ScreenViewModel()
        override fun getResourceProvider() = ResourceProvider()
        /**
         * The same mapper object getPosMapper returns, serving as the launch-data provider.
         */
        override fun getLauncherDataProvider(): LauncherDataProvider = posMapper
        override fun getWidgetProcessor(): ApiProvider = ApiProvider.DEFAULT
        override fun getWorkflowAnalyticPlugin(): PosLoanFlowAnalytics = loanFlowAnalytics
        override fun getSubFlowRouter(): Any = PosNavigator
        override fun getPointOfSaleWorkflowFragmentRouter(): Any = PosNavigator

        /**
         * The KSP list's basket: the back end's `posKspOperations` records, its limits from the launch settings, and
         * Continue opening the loan after purchase (the `postLoanFlow` workflow) for the chosen sum.
         */
        override fun getKspListViewModel() = KspListViewModel(
            AnalyticsPlugin("MobilePOS postLoanFlow", AnalyticsManager(gateway)),
            // The basket shows no header of its own to close.
            { },
            { amount ->
                ServiceLocator.get(HelperDependencies::class.java).getActivityProvider().getCurrentActivity()?.let {
                    // toPlainString keeps the amount free of exponents, so an amount of 1E+3 is
                    // passed as 1000; with no current activity nothing opens.
                    it.startActivity(PosWorkflow2Activity.IntentLauncher.createIntent(it, "postLoanFlow", hashMapOf("amount" to amount.toPlainString())))
                }
            },
            BasketViewModel.Features({ module, feature, parameter -> launcher.launcherData.getParameter(module, feature, parameter) }, R.string.pos_basket_no_operations),
            holder.getResourceManager(),
        ) {
            // Records are read each time the block runs; an amount must be present and numeric,
            // since a missing one throws NullPointerException and a malformed one
            // NumberFormatException.
            BankBackend.records("posKspOperations").map {
                PosKspOperationModel(it["name"].orEmpty(), it["iconUrl"], BigDecimal(it["amount"]!!), it["description"].orEmpty(), it["uohId"])
            }
        }

        /** Opens the storefront of the first storefront the back end lists. */
        override fun getExternalNavigator() = ru.melrano.mobile.feature.efs.pointofsale.api.di.ExternalNavigator { activity ->
            val path = BankBackend.records("storefronts").firstOrNull()?.get("endpoint").orEmpty()
            // With no storefront listed, the path is empty and the storefront screen still opens.
            activity.startActivity(ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.activity.PosStorefrontActivity.create(activity, path))
        }
    }
}
