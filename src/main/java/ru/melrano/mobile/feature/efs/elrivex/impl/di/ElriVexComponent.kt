/*
 * Wires the safe box map and rent feature into the service locator and feeds its screens from the
 * back end's records. A Component keeps one workflow engine and one FlowPathData for its whole
 * life, and hands out view model factories, map plugins and helpers. RentWidgets resolves the
 * custom rent widget and prices it from the "safeBoxTariffs" records. OfficePoints turns the
 * "safeBoxOffices" records into map points, and OfficeSearch filters those same records by address
 * text. The back end's records are read again on each call, so none of their data is cached here.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.di

import analytics.AnalyticsManager
import analytics.SafeBoxRentWfAnalyticsPlugin
import apiprovider.ApiProvider
import references.ReferenceRegistry
import resolver.WidgetDataResolver
import ru.melrano.mobile.core.workflow2.engine.WidgetRegistry
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.ReferenceGroup
import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.rent.widget.customrentwidget.CustomRentPresenter
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.rent.widget.customrentwidget.CustomRentWidgetRenderer
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.rent.widget.customrentwidget.TermRangeWidgetHolder
import validationfactory.BaseValidationCallbackFactories
import widget.Presenter
import app.map.MapMarkerSelectionViewModel
import app.ui.callbacks.AnalyticsSink
import app.ui.callbacks.SafeBoxEventTracker
import deps.SafeBoxMapDeps
import elrivex.search.list.ElriVexSearchViewModel
import events.SafeBoxEvents
import filter.SafeBoxFilter
import geo.ParcelableGeoPoint
import helpers.HelperDependencies
import inject.Provider
import interactor.SearchMapObjectInteractor
import io.reactivex.Single
import locator.ServiceLocator
import map.MapViewModel
import mapapi.MapFeature
import mapapi.MapPlugin
import mapper.SafeBoxMapper
import repository.SafeBoxRepository
import ru.melrano.mobile.backend.BankBackend
import java.math.BigDecimal
import ru.melrano.mobile.core.bankobject.beans.local.AddressObject
import ru.melrano.mobile.core.bankobject.beans.local.LocalBankObject
import ru.melrano.mobile.core.geomap.geolocation.api.models.GeoPoint
import ru.melrano.mobile.core.maps.objects.MapObject
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowData
import ru.melrano.mobile.feature.efs.elrivex.api.di.ElriVexApi
import ru.melrano.mobile.feature.efs.elrivex.impl.di.inner.ElriVexInnerApi
import ru.melrano.mobile.feature.efs.elrivex.impl.models.domain.SafeAvailableMacroSize
import ru.melrano.mobile.feature.efs.elrivex.impl.models.domain.SafeBoxPointMapObjectPayload
import ru.melrano.mobile.feature.efs.elrivex.impl.models.domain.SafeDiscount
import ru.melrano.mobile.feature.efs.elrivex.impl.models.domain.SafeMacroSize
import ru.melrano.mobile.feature.efs.elrivex.impl.models.domain.SafeOfficeSegment
import ru.melrano.mobile.feature.efs.elrivex.impl.models.domain.SafeSize
import ru.melrano.mobile.feature.efs.elrivex.impl.models.domain.SafeTariff
import ru.melrano.mobile.feature.efs.elrivex.impl.models.domain.SafeTermRangeInfo
import rx.RxSchedulers
import safeboxanalytics.SafeBoxAnalytics
import search.SearchAdapterDeps
import statemachine.WorkflowStateMachine
import viewmodel.ViewModelFactory
import workflowcore.WorkflowCoreConfig

/**
 * The safe box map feature (ElriVex): registered with the service locator by the app's start; its
 * screens cast the feature API to [ElriVexInnerApi]. The offices and the rent workflow's links are
 * the back end's.
 */
internal object ElriVexComponent {

    fun register() {
        // A factory is registered instead of an instance, so the engine and the flow path belong
        // to whichever Component the locator builds.
        ServiceLocator.registerFactory(ElriVexApi::class.java) { Component() }
    }

    class Component : ElriVexInnerApi {
        /**
         * Created once per Component, so every caller of getWorkflowController on that component
         * gets the same state machine.
         */
        private val engine: WorkflowStateMachine = WorkflowCoreConfig().createStateMachine()
        /**
         * Every getWorkflowData call returns this same instance, so a flow path set through it
         * stays readable on the component.
         */
        private val workflowData = FlowPathData()

        /**
         * Wraps create in a Provider, so create runs again each time the provider is asked; this
         * helper keeps no instance.
         */
        private fun <T> factory(create: () -> T): ViewModelFactory<T> = ViewModelFactory(Provider { create() }, null)

        override fun getElriVexApi(): MapPlugin = object : MapPlugin {}

        override fun getElriVexFeature(): MapFeature = object : MapFeature {}

        override fun getSafeBoxes(): ViewModelFactory<MapViewModel> = factory { object : MapViewModel {} }

        override fun getSafeBoxOffices(): ViewModelFactory<MapMarkerSelectionViewModel> = factory { MapMarkerSelectionViewModel() }

        /**
         * Each view model built here searches offices through OfficeSearch and gets its own
         * schedulers.
         */
        override fun getSafeBoxTariffs(): ViewModelFactory<ElriVexSearchViewModel> =
            factory { ElriVexSearchViewModel(RxSchedulers(), OfficeSearch) }

        /**
         * Every Component hands out the same RentWidgets object, so all components share one
         * widget registry.
         */
        override fun getWidgetProcessor(): ApiProvider = RentWidgets

        override fun getWorkflowData(): WorkflowData = workflowData

        override fun getWorkflowController(): WorkflowStateMachine = engine

        /** The map screens' analytics: the safe box screens' event tracker. */
        override fun getSafeBoxRepository(): SafeBoxRepository =
            object : SafeBoxRepository, AnalyticsSink by SafeBoxEventTracker(ServiceLocator.get(HelperDependencies::class.java).getAnalyticsGateway()) {}

        override fun getSafeBoxAnalytics(): SafeBoxAnalytics = object : SafeBoxAnalytics {}

        /** The rent workflow's links, from the back end's record of them. */
        override fun getSafeBoxFilter(): SafeBoxFilter = object : SafeBoxFilter {
            // Takes the first record whose "key" matches. It throws when no record matches or the
            // match has no "link": getLink("x") with no such record fails with "No link x".
            override fun getLink(key: String): String =
                BankBackend.records("safeBoxRentLinks").firstOrNull { it["key"] == key }?.get("link")
                    ?: throw IllegalStateException("No link $key")
        }

        override fun getSafeBoxMapper(): SafeBoxMapper = object : SafeBoxMapper {}

        override fun getSafeBoxEvents(): SafeBoxEvents = object : SafeBoxEvents {}

        override fun getElriVexDeps(): SafeBoxMapDeps = object : SafeBoxMapDeps {}

        override fun getSafeBoxDeps(): SearchAdapterDeps = SearchAdapterDeps(safelist.SafeListSectionConverter())

        /**
         * HelperDependencies is looked up at each call, so the locator must already hold it;
         * getSafeBoxRepository needs it in the same way.
         */
        override fun getSizeLabelFormatter(): app.ui.SizeLabelFormatter =
            app.ui.SizeLabelFormatter(ServiceLocator.get(HelperDependencies::class.java).resourceManager())
    }

    /**
     * The rent screen's widgets: the custom rent term ([CustomRentPresenter] shown by [CustomRentWidgetRenderer]), its
     * price read from the bank's safe box tariffs.
     */
    object RentWidgets : ApiProvider {
        const val CUSTOM_RENT = "customRentWidget"

        /**
         * Built once, when RentWidgets is first used, and its resolver and binder stay registered
         * for the object's life.
         */
        private val registry = WidgetRegistry()
            .registerResolver(CUSTOM_RENT, object : WidgetDataResolver {
                override fun resolve(widgetData: WorkflowWidgetData): List<Pair<String, Presenter>> {
                    val helpers = ServiceLocator.get(HelperDependencies::class.java)
                    // Each resolve builds a new presenter, taking the helpers from the locator at
                    // that moment.
                    val presenter = CustomRentPresenter(
                        helpers.resourceManager(), helpers.timeProvider(), BaseValidationCallbackFactories(),
                        SafeBoxRentWfAnalyticsPlugin(AnalyticsManager(helpers.getAnalyticsGateway())),
                    )
                    // The references go in under the group name "tariffsReferences" and are read
                    // fresh from the back end, so a presenter sees the tariffs as they stand when
                    // its widget is resolved.
                    presenter.loadReferences(ReferenceRegistry(mapOf("tariffsReferences" to ReferenceGroup(references = tariffs()))))
                    // Yields one widget per data, keyed by CUSTOM_RENT; the binder below pairs its
                    // presenter class with the renderer and holder.
                    return listOf(CUSTOM_RENT to presenter)
                }
            })
            .registerBinder(CustomRentPresenter::class.java, ::CustomRentWidgetRenderer, ::TermRangeWidgetHolder)

        override fun widgetRegistry(): WidgetRegistry = registry

        /** The bank's tariffs as the rent's references: the days each covers and its amount a day. */
        private fun tariffs(): List<ReferenceValue> = BankBackend.records("safeBoxTariffs").map { tariff ->
            val properties = mapOf("minPeriod" to tariff["minDays"], "maxPeriod" to tariff["maxDays"], "amount" to tariff["amountPerDay"])
            // A record with minDays "1", maxDays "30" and amountPerDay "100" gives the value "100"
            // and the properties minPeriod=1, maxPeriod=30 and amount=100. With no amountPerDay
            // the value is an empty string and the amount property gets null.
            ReferenceValue(value = tariff["amountPerDay"].orEmpty(), properties = properties.mapValues { (name, value) -> PropertyValue(name, value) })
        }
    }

    /** Keeps the REST path that the rent screen sets before it starts its workflow. */
    class FlowPathData : WorkflowData {
        var flowPath: String? = null
            /**
             * Only onFlowPathChanged writes it: it stays null until the first call and then holds
             * the latest path.
             */
            private set

        override fun onFlowPathChanged(path: String) {
            flowPath = path
        }
    }

    /**
     * The bank's safe box offices (the ones the search reads) as the map's points: each office's place
     * and address, its safe size under its macro size (an office record a free safe), and the bank's
     * rent terms and tariffs. They come as single points of the map's clustered layer, so a tap on one
     * goes to the map's view model.
     */
    object OfficePoints {
        fun load(): List<MapObject<SafeBoxPointMapObjectPayload>> {
            val tariffs = BankBackend.records("safeBoxTariffs").map {
                // The label is "minDays-maxDays", for example "1-30". A missing or non-numeric
                // minDays or maxDays throws here and fails the whole load.
                SafeTariff("${it["minDays"]}-${it["maxDays"]}", BigDecimal(it["amountPerDay"]), it["minDays"]!!.toInt(), it["maxDays"]!!.toInt(), BigDecimal(it["minAmount"]))
            }
            // The range runs from the smallest minDays to the largest maxDays: tariffs 1-30 and
            // 31-365 give 1 and 365, with the first tariff's minDays (1) as the later number. With
            // no tariff records, minOf and first throw.
            val terms = SafeTermRangeInfo("", "", tariffs.minOf { it.minDays }, tariffs.maxOf { it.maxDays }, "", "", tariffs.first().minDays, emptyList())
            // Each office's index in the list becomes its place id, so the ids 0, 1, 2 follow the
            // order of the records and change if that order changes.
            return BankBackend.records("safeBoxOffices").mapIndexed { index, office ->
                val position = GeoPoint(office["latitude"]!!.toDouble(), office["longitude"]!!.toDouble())
                val place = LocalBankObject(index.toLong(), LocalBankObject.ObjectType.SAFE_BOX, position).apply { address = office["factAddress"] }
                val macroSize = office["macroSize"].orEmpty()
                // The macro size's title comes from the "safeBoxSizes" record whose id matches,
                // and is empty when none matches.
                val name = BankBackend.records("safeBoxSizes").firstOrNull { it["id"] == macroSize }?.get("title").orEmpty()
                val size = office["safeSize"].orEmpty()
                // Every office gets one macro size holding one safe of its size, an available
                // count of 1 and its own copy of the tariff list. It also gets the lowest tariff
                // cost as a plain string: costs of 100 and 80.50 give "80.50".
                val payload = SafeBoxPointMapObjectPayload(
                    true, office["terBank"].orEmpty(), office["subBranch"].orEmpty(), office["safeStorageType"].orEmpty(), place, terms,
                    listOf(SafeMacroSize(macroSize, name, size, arrayListOf(SafeSize(size, 1)), ArrayList(tariffs), false)),
                    SafeDiscount("", 0), tariffs.minOf { it.cost }.toPlainString(), listOf(SafeAvailableMacroSize(macroSize, name, 1)), SafeOfficeSegment(""),
                )
                MapObject(payload, position)
            }
        }
    }

    /** Finds the bank's safe box offices whose address holds the text typed, as points of the map. */
    object OfficeSearch : SearchMapObjectInteractor {
        /**
         * fromCallable puts off reading the records until subscription, so each subscriber runs a
         * fresh search.
         */
        override fun searchMapObjects(address: String, searchState: ParcelableGeoPoint?): Single<List<MapObject<*>>> = Single.wrap(
            io.reactivex.Single.fromCallable {
                // The trimmed text is matched without regard to case, so "  main " finds "Main
                // street 5". Blank text matches every office, even one that has no address.
                BankBackend.records("safeBoxOffices")
                    .filter { it["factAddress"].orEmpty().contains(address.trim(), ignoreCase = true) }
                    .map { office ->
                        val position = GeoPoint(office["latitude"]!!.toDouble(), office["longitude"]!!.toDouble())
                        // The results are address points at each office's coordinates, not the
                        // safe box payloads that OfficePoints builds.
                        MapObject(AddressObject(office["factAddress"], position), position)
                    }
            },
        )
    }
}
